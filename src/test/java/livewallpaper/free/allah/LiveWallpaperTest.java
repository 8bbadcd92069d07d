/*
 * Checks that the Android service hands libGDX the wallpaper listener and a config with touches
 * turned on.
 */
package livewallpaper.free.allah;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import org.junit.jupiter.api.Test;

/** The service up to the point where libGDX would start Android's GL side, which this machine lacks. */
class LiveWallpaperTest {
    private ApplicationListener listener;
    private AndroidApplicationConfiguration config;

    @Test
    void handsTheWallpaperToLibgdxWithTouchesOn() {
        // Overriding initialize records its two arguments and keeps the real Android start from
        // running.
        new LiveWallpaper() {
            @Override
            public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
                LiveWallpaperTest.this.listener = listener;
                LiveWallpaperTest.this.config = config;
            }
        }.onCreateApplication();
        assertInstanceOf(MyGdxLiveWallpaper.class, listener);
        assertTrue(config.getTouchEventsForLiveWallpaper);
    }
}
