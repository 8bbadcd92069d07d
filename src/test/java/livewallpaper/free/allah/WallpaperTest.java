/*
 * Runs the full wallpaper headlessly and checks what it builds and how it reacts. Each test gets a
 * fresh wallpaper after Headless.start, reads its private screen by reflection, and drives it
 * through render, resize, offsetChange and the input processor the screen registers. The tests
 * cover the actor mix on the stage, touch sparkles that leave the list when they end, camera
 * panning with the home-screen offset, the single background MainScreen keeps, and the rebuilds
 * the settings flag triggers.
 */
package livewallpaper.free.allah;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WallpaperTest {
    private MyGdxLiveWallpaper wallpaper;

    @BeforeEach
    void create() {
        Headless.start();
        wallpaper = new MyGdxLiveWallpaper();
        wallpaper.create();
    }

    private MenuScreen screen() throws ReflectiveOperationException {
        return Headless.field(wallpaper, "screen");
    }

    /**
     * Counts by isInstance, so subclasses of type count too.
     */
    private static long count(Array<Actor> actors, Class<?> type) {
        long n = 0;
        for (Actor actor : actors) if (type.isInstance(actor)) n++;
        return n;
    }

    @Test
    void drawsTheSceneAndAnimatesIt() throws Exception {
        Array<Actor> actors = screen().stage.getActors();
        assertInstanceOf(Image.class, actors.first());
        assertEquals(5, count(actors, Star.class));
        assertEquals(5, count(actors, yStar.class));
        assertEquals(4, count(actors, Bongbong.class));
        assertEquals(5, count(actors, Heart.class));
        assertEquals(ValuesGame.soluong, count(actors, Bubbles.class));
        assertEquals(5, count(actors, LaRoi.class));
        // Index 1 is the first group after the background image; 30 frames at 1/60 s give the
        // star's animation time to change its scale.
        Actor star = ((Group) actors.get(1)).getChildren().first();
        float scale = star.getScaleX();
        for (int i = 0; i < 30; i++) wallpaper.render();
        assertNotEquals(scale, star.getScaleX());
    }

    @Test
    void touchAndDragAddTwoSparklesThatGoBackWhenDone() throws Exception {
        InputProcessor input = Gdx.input.getInputProcessor();
        Array<PooledEffect> effects = Headless.field(screen(), "effects");
        // The 1080x1920 screen maps to a 320x480 world with y flipped: (540, 960) becomes (160,
        // 480 - 240 = 240) and (270, 480) becomes (80, 480 - 120 = 360).
        input.touchDown(540, 960, 0, 0);
        input.touchDragged(270, 480, 0);
        // Each event adds two effects, so the checks read the second of each pair, at indexes 1
        // and 3.
        assertEquals(4, effects.size);
        ParticleEmitter touched = effects.get(1).getEmitters().first();
        assertEquals(160, touched.getX());
        assertEquals(240, touched.getY());
        ParticleEmitter dragged = effects.get(3).getEmitters().first();
        assertEquals(80, dragged.getX());
        assertEquals(360, dragged.getY());
        // Up to 300 frames, five seconds at the mocked delta, for every effect to finish and be
        // removed from the list.
        for (int i = 0; i < 300 && effects.size > 0; i++) wallpaper.render();
        assertEquals(0, effects.size);
    }

    @Test
    void homeScreenOffsetPansTheCameraAcrossTheBackground() throws Exception {
        MenuScreen screen = screen();
        Actor background = screen.stage.getActors().first();
        wallpaper.render();
        // With a 320 wide view, camera x minus 160 is the view's left edge, so at offset 0 it
        // lines up with the background's left side.
        assertEquals(background.getX(), screen.camera.position.x - 160, 1e-3);
        // An x offset of 1 should slide the view to the far right, so its right edge meets the
        // background's right side.
        wallpaper.offsetChange(1, 0, 0.25f, 0, -540, 0);
        wallpaper.render();
        assertEquals(background.getRight(), screen.camera.position.x + 160, 1e-3);
    }

    @Test
    void mainScreenKeepsOneBackgroundAndPansAcrossIt() {
        FileHandle picture = Gdx.files.internal("pic1");
        Gdx.files = spy(Gdx.files);
        // Serves a real picture in place of the asset MainScreen loads, and glGenTexture returns 1
        // so the later delete can be checked.
        doReturn(picture).when(Gdx.files).internal("data/libgdx.png");
        when(Gdx.gl.glGenTexture()).thenReturn(1);
        MainScreen main = new MainScreen(wallpaper);
        // A second resize must replace the background rather than add another, and free the first
        // texture.
        main.resize(1080, 1920);
        main.resize(1080, 1920);
        assertEquals(1, main.stage.getActors().size);
        verify(Gdx.gl).glDeleteTexture(1);
        Actor background = main.stage.getActors().first();
        main.offsetChange(0);
        // MainScreen's view is 512 wide, so plus or minus 256 from the camera marks its edges at
        // offsets 0 and 1.
        assertEquals(background.getX(), main.camera.position.x - 256, 1e-3);
        main.offsetChange(1);
        assertEquals(background.getRight(), main.camera.position.x + 256, 1e-3);
    }

    @Test
    void changedSettingsRebuildTheScreenTwice() throws Exception {
        MenuScreen first = screen();
        // With the settings flag off, resize keeps the same screen.
        wallpaper.resize(1080, 1920);
        assertSame(first, screen());
        ValuesGame.setting = true;
        ValuesGame.soluong = 3;
        // With the flag on, resize builds a new screen that uses the new bubble count of 3 and
        // leaves the flag set.
        wallpaper.resize(1080, 1920);
        MenuScreen second = screen();
        assertNotSame(first, second);
        assertEquals(3, count(second.stage.getActors(), Bubbles.class));
        assertTrue(ValuesGame.setting);
        // The next resize builds one more screen and clears the flag, so the fourth resize keeps
        // that screen.
        wallpaper.resize(1080, 1920);
        MenuScreen third = screen();
        assertNotSame(second, third);
        assertFalse(ValuesGame.setting);
        wallpaper.resize(1080, 1920);
        assertSame(third, screen());
    }
}
