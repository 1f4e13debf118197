/*
 * When the splash interstitial closes, opens ExitBlend and finishes the splash.
 */
package unnamed;

import android.content.Intent;

import com.talbenix.photoblenderbindus.debuu.ExitBlend;
import com.talbenix.photoblenderbindus.debuu.SplashBlend;

public class SplashAdListener extends AdListener {

    public final SplashBlend splash;

    public SplashAdListener(SplashBlend splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        splash.startActivity(new Intent(splash, ExitBlend.class));
        // Finishing keeps the splash out of the back stack, so Back from ExitBlend doesn't return
        // to it.
        splash.finish();
    }
}
