/*
 * A home-screen button that opens CameraBlend, or asks HomeBlend to request permissions when they
 * are missing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.CameraBlend;
import com.talbenix.photoblenderbindus.debuu.HomeBlend;

public class EditingClickListener implements View.OnClickListener {

    public final HomeBlend activity;

    public EditingClickListener(HomeBlend activity) {
        this.activity = activity;
    }

    /**
     * Opens CameraBlend only with camera and storage granted; otherwise asks for both.
     */
    @Override
    public void onClick(View v) {
        // Checked on every click because permissions can be revoked between visits.
        if (HomeBlend.hasPermissions(activity)) {
            activity.startActivity(new Intent(activity, CameraBlend.class));
        } else {
            HomeBlend.askPermission(activity);
        }
    }
}
