/*
 * Builds and runs the wallpaper scene: a background picked by ValuesGame.hinhnen, several kinds of
 * animated actors, and particle effects spawned by touch. show calls showWallpaper, which creates
 * the sprite batch, texture, particle prototype, pool and effects list, so render and dispose may
 * only run after show. Each frame, render draws the stage through a panning camera, then draws the
 * live effects through a batch fixed to 320x480 and frees finished ones back to the pool.
 * offsetChange moves that camera, and the touch handler fills the effects list.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

public class MenuScreen implements Screen {
    public static final int VIRTUAL_WIDTH = 320;
    public static final int VIRTUAL_HEIGHT = 480;
    float maxWidth;
    /**
     * These fields only hold the most recently created actor of each kind; the stage holds all of
     * them.
     */
    Star star;
    Bongbong bongbong;
    Heart heart;
    yStar ystar;
    LaRoi laroi;
    Bubbles bubbles;

    public String chooseBubbles;
    public String chooseBackground;
    public Stage stage;
    public Camera camera;
    Texture texture;
    public int soluong;
    public ValuesGame valuesGame;
    /**
     * Computed once at construction from the shared setting, e.g. the default ValuesGame.tocdo of
     * 1 gives 0.07 + 0.09 = 0.16; later changes to the setting need a new MenuScreen.
     */
    public float tocdo = 0.07f * ValuesGame.tocdo + 0.09f;
    private Image background;

    private ParticleEffect particleEffect;

    private ParticleEffectPool pool;
    private Array<ParticleEffectPool.PooledEffect> effects;
    protected SpriteBatch sb;
    public static TextureAtlas atlas;
    Screen screen;

    public static float getVirtualWidth() {
        return VIRTUAL_WIDTH;
    }

    public static float getVirtualHeight() {
        return (VIRTUAL_WIDTH / (float) Gdx.graphics.getWidth()) * Gdx.graphics.getHeight();
    }

    public MenuScreen() {
        System.out.println("Kiem tra vo ham MenuScreen");

        // The viewport's world is 480 wide by 320 tall, but its camera is then replaced by one 320
        // wide whose height follows the screen's aspect.
        stage = new Stage(new StretchViewport(VIRTUAL_HEIGHT, VIRTUAL_WIDTH));
        camera = new OrthographicCamera(getVirtualWidth(), getVirtualHeight());
        camera.position.x = getVirtualWidth() / 2;
        camera.position.y = getVirtualHeight() / 2;
        stage.getViewport().setCamera(camera);
    }


    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
        sb.begin();
        // Walks backwards so removeIndex never shifts an unvisited effect into the slot just
        // checked.
        for (int i = effects.size - 1; i >= 0; i--) {
            ParticleEffectPool.PooledEffect effect = effects.get(i);
            effect.draw(sb, delta);
            if (effect.isComplete()) {
                effects.removeIndex(i);
                effect.free();
            }
        }
        sb.end();
    }

    @Override
    public void dispose() {
        stage.dispose();
        sb.dispose();
        particleEffect.dispose();
        texture.dispose();
    }

    public void show() {
        showWallpaper();
    }


    public void showWallpaper() {
        System.out.println("Kiem tra vo ham Show");
        sb = new SpriteBatch();
        // Particles use fixed 320x480 coordinates, so they ignore the camera's panning and match
        // the touch mapping below.
        sb.getProjectionMatrix().setToOrtho2D(0, 0, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
        chooseBackground = ValuesGame.hinhnen;
        texture = new Texture(Gdx.files.internal(chooseBackground));
        background = new Image(texture);
        // maxWidth is the image's width stretched to full view height; height is its height
        // stretched to the view width. E.g. a 300x600 image on a 568.9-high view gives maxWidth
        // 284.4, below 320, so the first branch uses height 640 and y = -(640 - 568.9) / 2 ≈
        // -35.6, centring it vertically.
        maxWidth = getVirtualHeight() * background.getWidth() / background.getHeight();
        float height = getVirtualWidth() * background.getHeight() / background.getWidth();
        if (maxWidth < getVirtualWidth()) {
            background.setBounds(0, -(height - getVirtualHeight()) / 2, getVirtualWidth(), height);
        } else {
            // The image is wide enough, so it fills the full height and starts at 0.
            background.setBounds(0, 0, maxWidth, getVirtualHeight());
        }
        // Added first so it draws behind every actor added after it.
        stage.addActor(background);
        //apply animation star
        for (int i = 0; i < 5; i++) {
            star = new Star();
            stage.addActor(star);
        }
        for (int i = 0; i < 5; i++) {
            ystar = new yStar();
            stage.addActor(ystar);
        }
        for (int i = 0; i < 4; i++) {
            bongbong = new Bongbong();
            stage.addActor(bongbong);
        }
        for (int i = 0; i < 5; i++) {
            heart = new Heart();
            stage.addActor(heart);
        }
        chooseBubbles = ValuesGame.bongbong;
        soluong = ValuesGame.soluong;
        // soluong comes from ValuesGame (default 8); zero or a negative count adds no bubbles.
        for (int i = 0; i < soluong; i++) {
            bubbles = new Bubbles(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, chooseBubbles, tocdo);
            stage.addActor(bubbles);
        }
        for (int i = 0; i < 5; i++) {
            laroi = new LaRoi();
            stage.addActor(laroi);
        }
        particleEffect = new ParticleEffect();
        particleEffect.load(Gdx.files.internal("data/particleStars"), Gdx.files.internal("data"));
        particleEffect.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
        // Shrinks the first emitter's x and y scale and velocity, both high and low ranges, to 40%
        // of their maximum values.
        particleEffect.getEmitters().get(0).getYScale().setHigh(particleEffect.getEmitters().get(0).getYScale().getHighMax() * 0.4f);
        particleEffect.getEmitters().get(0).getYScale().setLow(particleEffect.getEmitters().get(0).getYScale().getLowMax() * 0.4f);
        particleEffect.getEmitters().get(0).getXScale().setHigh(particleEffect.getEmitters().get(0).getXScale().getHighMax() * 0.4f);
        particleEffect.getEmitters().get(0).getXScale().setLow(particleEffect.getEmitters().get(0).getXScale().getLowMax() * 0.4f);
        particleEffect.getEmitters().get(0).getVelocity().setHigh(particleEffect.getEmitters().get(0).getVelocity().getHighMax() * 0.4f);
        particleEffect.getEmitters().get(0).getVelocity().setLow(particleEffect.getEmitters().get(0).getVelocity().getLowMax() * 0.4f);
        particleEffect.start();
        // Built after the adjustments so obtained effects copy the reduced prototype; 20 is the
        // most freed effects the pool keeps, not a limit on obtain.
        pool = new ParticleEffectPool(particleEffect, 0, 20);
        effects = new Array<ParticleEffectPool.PooledEffect>();
        // Replaces any earlier input processor, so the stage itself receives no touches.
        Gdx.input.setInputProcessor(new InputProcessor() {

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                ParticleEffectPool.PooledEffect effect = pool.obtain();
                // Maps screen pixels to the 320x480 batch space with integer division and flips y,
                // since screen y grows downward; e.g. a touch at (540, 480) on 1080x1920 gives
                // (160, 360). Two effects are added at that point.
                effect.setPosition(VIRTUAL_WIDTH * screenX / Gdx.graphics.getWidth(), VIRTUAL_HEIGHT * (Gdx.graphics.getHeight() - screenY) / Gdx.graphics.getHeight());
                ParticleEffectPool.PooledEffect effect1 = pool.obtain();
                effect1.setPosition(VIRTUAL_WIDTH * screenX / Gdx.graphics.getWidth(), VIRTUAL_HEIGHT * (Gdx.graphics.getHeight() - screenY) / Gdx.graphics.getHeight());
                effects.add(effect);
                effects.add(effect1);

                return false;
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Same as a drag, but returns true to mark the touch as handled.
                ParticleEffectPool.PooledEffect effect = pool.obtain();
                effect.setPosition(VIRTUAL_WIDTH * screenX / Gdx.graphics.getWidth(), VIRTUAL_HEIGHT * (Gdx.graphics.getHeight() - screenY) / Gdx.graphics.getHeight());
                ParticleEffectPool.PooledEffect effect1 = pool.obtain();
                effect1.setPosition(VIRTUAL_WIDTH * screenX / Gdx.graphics.getWidth(), VIRTUAL_HEIGHT * (Gdx.graphics.getHeight() - screenY) / Gdx.graphics.getHeight());
                effects.add(effect);
                effects.add(effect1);


                return true;
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                return false;
            }

            @Override
            public boolean scrolled(float amountX, float amountY) {
                return false;
            }

            @Override
            public boolean mouseMoved(int screenX, int screenY) {
                return false;
            }

            @Override
            public boolean keyUp(int keycode) {
                return false;
            }

            @Override
            public boolean keyTyped(char character) {
                return false;
            }

            @Override
            public boolean keyDown(int keycode) {
                return false;
            }
        });
    }

    public void offsetChange(float offset) {
        System.out.println("Offset : " + (maxWidth - getVirtualWidth()));
        // With an image narrower than 320, maxWidth - 320 is negative, so the camera moves left as
        // offset grows; e.g. maxWidth 284.4 and offset 1 give x = 160 - 35.6 = 124.4.
        camera.position.x = getVirtualWidth() / 2 + offset * (maxWidth - getVirtualWidth());
    }

    private Random r = new Random();
    /**
     * Needs background from showWallpaper; sizes it to exactly 320x480 and shifts it by half the
     * overflow on one axis. width is the image's width at screen height, heightPixel its height at
     * screen width, both in view units. E.g. a 1000x1000 image on 1080x1920 gives width ≈ 568.9
     * and heightPixel 270, and since 0.5625 < 1, x = -(568.9 * 480 / 270 - 320) / 2 ≈ -345.7.
     */
    public void checkToaDo(){
        float widthScreen = Gdx.graphics.getWidth();
        float heightScreen = Gdx.graphics.getHeight();
        float ratioScreen = widthScreen / heightScreen;
        float widthOfImg = background.getWidth();
        float heightOfImg = background.getHeight();
        float ratioImage = widthOfImg / heightOfImg;

        float height = Gdx.graphics.getWidth() * background.getHeight() / background.getWidth();
        float width = (Gdx.graphics.getHeight() * background.getWidth() / background.getHeight()) * VIRTUAL_WIDTH / Gdx.graphics.getWidth();
        float heightPixel = height * VIRTUAL_HEIGHT / (Gdx.graphics.getHeight());
        if (ratioScreen < ratioImage){
            background.setBounds(-(width * VIRTUAL_HEIGHT / heightPixel - VIRTUAL_WIDTH) / 2, 0, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
        } else {
            background.setBounds(0, -(heightPixel * VIRTUAL_WIDTH / width - VIRTUAL_HEIGHT) / 2, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
        }
    }

    public int getr() {
        // MathUtils.random(int, int) includes both ends, so these return 0–360, 17–445 and 17–285.
        return MathUtils.random(0, 360);
    }

    public int getxx() {
        return MathUtils.random(17, 445);
    }

    public int getyy() {
        return MathUtils.random(17, 285);
    }


    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

}
