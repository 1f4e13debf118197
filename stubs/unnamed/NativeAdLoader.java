// Stand-in for the native ad loader: no ad service is rebuilt here, so the container stays empty.
package unnamed;

import android.app.Activity;

public class NativeAdLoader {

    public static final String homeAdId = "native-home";
    public static final String myPicsAdId = "native-my-pics";
    public static final String BIG_BANNER = "native-big-banner";
    public static final String MEDIUM_BANNER = "native-medium-banner";

    public void loadAd(Activity activity, String adId, int containerId, int layoutId, boolean big) {
    }
}
