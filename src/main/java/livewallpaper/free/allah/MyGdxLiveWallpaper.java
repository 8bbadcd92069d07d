/*
 * Drives the live wallpaper: create loads the shared texture atlas and opens a MenuScreen, and
 * render draws the current screen and then pans it to the latest horizontal offset. The host's
 * offsetChange stores that offset in ValuesGame.xOffset for the next frame. The atlas must exist
 * before any MenuScreen is built, since its actors read it through getAtlas.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The wallpaper class
 *
 */
public class MyGdxLiveWallpaper extends Game implements ApplicationListener, AndroidWallpaperListener {
    private Screen screen;
    public static TextureAtlas atlas;
    float xOffset;
    int check = 0;



    @Override
    public void create() {
        atlas = new TextureAtlas(Gdx.files.internal("image/pink.atlas"));
        setScreen(new MenuScreen());

    }

    @Override
    public void dispose() {
        screen.dispose();
        atlas.dispose();
    }

    @Override
    public void render() {
        // Only renders when a screen is set; the offset call after it casts, so the current screen
        // must be a MenuScreen.
        if (screen != null)
            screen.render(Gdx.graphics.getDeltaTime());
        ((MenuScreen)screen).offsetChange(ValuesGame.xOffset);
    }

    @Override
    public void resize(int width, int height) {

        // While setting is on, each resize rebuilds the screen; ktr starts at 1, so the second
        // such resize makes it 3 and turns setting off.
        if (ValuesGame.setting) {
            setScreen(new MenuScreen());
            ValuesGame.ktr++;
            if (ValuesGame.ktr == 3) {
                ValuesGame.setting = false;
            }
        }

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    public void setScreen(Screen screen) {
        if (this.screen != null)
            this.screen.hide();
        this.screen = screen;
        this.screen.show();
    }

    @Override
    public void offsetChange(float offset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        ValuesGame.xOffset = offset;
    }

    @Override
    public void previewStateChange(boolean isPreview) {
    }

    @Override
    public void iconDropped(int x, int y) {
    }

    public static TextureAtlas getAtlas() {
        return atlas;

    }
}
