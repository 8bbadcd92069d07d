/*
 * Shows one background image on a scene2d stage and pans the camera sideways across it. The
 * constructor fixes a camera 512 units wide whose height follows the screen's aspect ratio. resize
 * loads the image, scales it to that height and stores its scaled width in maxWidth. offsetChange
 * then moves the camera between the image's two ends, so it needs resize to have run first for
 * maxWidth to be set.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MainScreen implements Screen {

    public static final int VIRTUAL_WIDTH = 512;
    public static final int VIRTUAL_HEIGHT = 1024;

    public static float getVirtualWidth() {
        return VIRTUAL_WIDTH;
    }

    public static float getVirtualHeight() {
        // Keeps the width at 512 and scales the height by the screen's aspect, e.g. a 1080x1920
        // screen gives 512 / 1080 * 1920 ≈ 910.
        return (VIRTUAL_WIDTH / (float) Gdx.graphics.getWidth()) * Gdx.graphics.getHeight();
    }

    protected final Stage stage;
    protected final MyGdxLiveWallpaper context;
    protected Camera camera;


    private float maxWidth;
    private Texture texture;
    private Image background;

    public MainScreen(MyGdxLiveWallpaper context) {
        this.context = context;

        // A landscape screen gets a 512x1024 viewport and a portrait one the swapped 1024x512;
        // either way the camera set below replaces the viewport's own.
        if (Gdx.graphics.getWidth() > Gdx.graphics.getHeight()) {
            stage = new Stage(new StretchViewport(VIRTUAL_WIDTH, VIRTUAL_HEIGHT));
        } else {
            stage = new Stage(new StretchViewport(VIRTUAL_HEIGHT, VIRTUAL_WIDTH));
        }
        camera = new OrthographicCamera(getVirtualWidth(), getVirtualHeight());
        camera.position.x = getVirtualWidth() / 2;
        camera.position.y = getVirtualHeight() / 2;
        stage.getViewport().setCamera(camera);
    }

    protected String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Each resize replaces the background and its texture.
        if (background != null) {
            background.remove();
            texture.dispose();
        }
        texture = new Texture(Gdx.files.internal("data/libgdx.png"));
        // Width that keeps the image's aspect at full view height, e.g. a 1024x512 texture with a
        // view height of 910 gives 1820.
        maxWidth = getVirtualHeight() * texture.getWidth() / texture.getHeight();
        background = new Image(texture);
        background.setX(0);
        background.setY(0);
        background.setWidth(maxWidth);
        background.setHeight(getVirtualHeight());
        stage.addActor(background);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }

    public void offsetChange(float offset) {
        // Pans the view across the background, from its left end at offset 0 to its right end at 1.
        // For example, offset 0.5 with maxWidth 1820 gives x = 256 + 654 = 910.
        camera.position.x = getVirtualWidth() / 2 + offset * (maxWidth - getVirtualWidth());

    }


}
