/*
 * Runs the wallpaper listener in a desktop window so the scene can be watched and tried without an
 * Android device.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Stand-in for the Android host on a desktop: opens the wallpaper in a portrait window, where the
 * mouse plays the part of touches. The real start is LiveWallpaper.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Live wallpaper");
        // A 9:16 window, the same shape as the 1080x1920 screen the tests assume.
        config.setWindowedMode(360, 640);
        new Lwjgl3Application(new MyGdxLiveWallpaper(), config);
    }
}
