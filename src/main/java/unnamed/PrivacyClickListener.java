/*
 * A button on AboutBlend that opens PrivacyBlend. AboutBlend is not finished, so Back returns to
 * it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.AboutBlend;
import com.talbenix.photoblenderbindus.debuu.PrivacyBlend;

public class PrivacyClickListener implements View.OnClickListener {

    public final AboutBlend activity;

    public PrivacyClickListener(AboutBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PrivacyBlend.class));
    }
}
