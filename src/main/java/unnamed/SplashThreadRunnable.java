/*
 * Shows SplashBlend's interstitial if it has loaded, and otherwise does nothing, without moving to
 * another screen.
 */
package unnamed;

import com.talbenix.photoblenderbindus.debuu.SplashBlend;

public class SplashThreadRunnable implements Runnable {

    public final SplashBlend splash;

    public SplashThreadRunnable(SplashBlend splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (splash.interstitialAd.isLoaded()) {
            splash.interstitialAd.show();
        }
    }
}
