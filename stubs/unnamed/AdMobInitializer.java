// Stand-in for the ad SDK's start-up call: no ad service is rebuilt here, so it does nothing.
package unnamed;

import android.content.Context;

public class AdMobInitializer {

    public static void initialize(Context context, String appId) {
    }
}
