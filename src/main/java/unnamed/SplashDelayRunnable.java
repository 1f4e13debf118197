/*
 * Runs once the splash wait is over and moves on from SplashBlend, through the interstitial if one
 * has loaded.
 */
package unnamed;

import android.content.Intent;

import com.talbenix.photoblenderbindus.debuu.ExitBlend;
import com.talbenix.photoblenderbindus.debuu.SplashBlend;

public class SplashDelayRunnable implements Runnable {

    public final SplashBlend splash;

    public SplashDelayRunnable(SplashBlend splash) {
        this.splash = splash;
    }

    /**
     * Shows the interstitial if it loaded (SplashAdListener then opens ExitBlend), else opens
     * ExitBlend itself. The splash finishes either way.
     */
    @Override
    public void run() {
        if (splash.interstitialAd.isLoaded()) {
            // The ad's own listener then opens ExitBlend when the ad closes.
            splash.interstitialAd.show();
        } else {
            splash.startActivity(new Intent(splash, ExitBlend.class));
        }
        // Runs on both branches, so Back from the next screen doesn't return to the splash.
        splash.finish();
    }
}
