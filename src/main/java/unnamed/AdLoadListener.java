/*
 * Listens to MyPicsBlend's interstitial ad and brings HomeBlend forward once the ad has closed.
 */
package unnamed;

import android.content.Intent;

import com.talbenix.photoblenderbindus.debuu.HomeBlend;
import com.talbenix.photoblenderbindus.debuu.MyPicsBlend;

/**
 * MyPicsBlend's interstitial listener: once the ad closes, Back goes on to HomeBlend.
 */
public class AdLoadListener extends AdListener {

    public final MyPicsBlend activity;

    public AdLoadListener(MyPicsBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // CLEAR_TOP with SINGLE_TOP returns to a HomeBlend already in the stack rather than adding
        // a copy.
        ActivityNavigator.startActivityWithFlags(new Intent(activity, HomeBlend.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, activity);
    }
}
