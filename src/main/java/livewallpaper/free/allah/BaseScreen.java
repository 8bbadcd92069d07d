/*
 * Base libGDX screen that, on show, creates a sprite batch and a stage whose viewport draws
 * through its own orthographic camera. Each frame it clears to a grey-green colour, draws the
 * stage, then advances it. show must run before render, because render uses the camera and stage
 * that show creates, and hide disposes the batch and stage.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class BaseScreen implements Screen
{
    /**
     * Fixed virtual size that the StretchViewport scales to fill the real screen, whatever its
     * aspect ratio.
     */
    public static final int VIRTUAL_WIDTH = 320;
    public static final int VIRTUAL_HEIGHT = 480;

    protected SpriteBatch sb;
    protected com.badlogic.gdx.scenes.scene2d.Stage stage;
    public OrthographicCamera camera;

    @Override
    public void show() {

        this.sb = new SpriteBatch();
        this.stage = new Stage(new StretchViewport(BaseScreen.VIRTUAL_WIDTH, BaseScreen.VIRTUAL_HEIGHT));

        // Camera height follows the screen's aspect ratio: for example, a 1080x1920 screen gives
        // 320/1080*1920, about 569 units.
        this.camera = new OrthographicCamera(getVirtualWidth(),BaseScreen.getVirtualHeight());
        this.camera.position.x = getVirtualWidth()/2;
        this.camera.position.y = getVirtualHeight()/2;
        // The camera is replaced after the stage is built, so the stage draws through this camera
        // rather than the viewport's default one.
        stage.getViewport().setCamera(camera);
    }
    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(0.5f, 0.6f, 0.5f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        stage.draw();
        // Drawing comes before act, so each frame shows the actor state left by the previous
        // update.
        stage.act(delta);

    }
    @Override
    public void resize(int width, int height) {
    }
    @Override
    public void pause() {

    }
    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // show() builds both again.
        sb.dispose();
        stage.dispose();
    }
    @Override
    public void dispose() {

    }

    public static float getVirtualWidth(){
        return VIRTUAL_WIDTH;
    }
    // Height that keeps the screen's aspect ratio at the fixed virtual width
    public static float getVirtualHeight(){
        return VIRTUAL_WIDTH/(float)Gdx.graphics.getWidth()*Gdx.graphics.getHeight();
    }
}
