/*
 * A home-screen button that opens PreviewBlend with a plain intent, leaving HomeBlend below it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.HomeBlend;
import com.talbenix.photoblenderbindus.debuu.PreviewBlend;

public class PreviewClickListener implements View.OnClickListener {

    public final HomeBlend activity;

    public PreviewClickListener(HomeBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PreviewBlend.class));
    }
}
