/*
 * Android service entry that builds the libGDX configuration and starts the same listener the
 * desktop launcher opens.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The Android start: the wallpaper manager binds to this service, which hands the wallpaper to
 * libGDX with touch events switched on, so MenuScreen's input processor gets them.
 */
public class LiveWallpaper extends AndroidLiveWallpaperService {

    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Without this flag the service passes no touches on, so the sparkle effects that touches
        // and drags add would never appear.
        config.getTouchEventsForLiveWallpaper = true;
        initialize(new MyGdxLiveWallpaper(), config);
    }
}
