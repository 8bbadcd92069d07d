/*
 * Sets up enough of libGDX for tests to build textures, shaders, stages and input with no display.
 * Natives and files are real so assets load from disk, while GL goes to a Mockito mock on which
 * every shader compiles and every program links. Graphics reports a fixed 1080x1920 screen at 60
 * frames per second. start must run before a test builds anything, since it also resets the shared
 * settings in ValuesGame.
 */
package livewallpaper.free.allah;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import org.mockito.stubbing.Answer;

/** libGDX without a window: real files and natives, Mockito in place of the GPU, a 1080x1920 screen and input. */
final class Headless {
    /**
     * Holds whatever was passed to setInputProcessor, so getInputProcessor on the mock hands back
     * the same processor and tests can fire events at it.
     */
    private static InputProcessor processor;

    static void start() {
        GdxNativesLoader.load();
        Gdx.app = mock(Application.class);
        Gdx.files = new HeadlessFiles();
        GL20 gl = mock(GL20.class);
        Answer<Void> compiledAndLinked = call -> {
            int name = call.getArgument(1);
            // Argument 1 is the queried parameter and argument 2 the result buffer; writing 1 for
            // compile and link status makes shader setup succeed, and any other query reads 0.
            call.<IntBuffer>getArgument(2).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        // Non-zero handles are needed, since libGDX treats a 0 shader or program handle as a
        // failed create.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(compiledAndLinked).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(compiledAndLinked).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = mock(Graphics.class);
        when(Gdx.graphics.getWidth()).thenReturn(1080);
        when(Gdx.graphics.getHeight()).thenReturn(1920);
        when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.input = mock(Input.class);
        doAnswer(call -> processor = call.getArgument(0)).when(Gdx.input).setInputProcessor(any());
        when(Gdx.input.getInputProcessor()).thenAnswer(call -> processor);
        // These statics outlive each test, so every run starts from the same settings, with eight
        // bubbles and no pan offset.
        ValuesGame.setting = false;
        ValuesGame.ktr = 1;
        ValuesGame.soluong = 8;
        ValuesGame.xOffset = 0;
    }

    /** Reads a private field, such as the screen that MyGdxLiveWallpaper keeps. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
