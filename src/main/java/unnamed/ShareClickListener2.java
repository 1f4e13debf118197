/*
 * A home-screen button that passes the click on to HomeBlend.shareApp.
 */
package unnamed;

import android.view.View;

import com.talbenix.photoblenderbindus.debuu.HomeBlend;

public class ShareClickListener2 implements View.OnClickListener {

    public final HomeBlend activity;

    public ShareClickListener2(HomeBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareApp();
    }
}
