/*
 * A button on AboutBlend that opens HomeBlend without finishing AboutBlend or adding flags.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.AboutBlend;
import com.talbenix.photoblenderbindus.debuu.HomeBlend;

public class ProceedClickListener implements View.OnClickListener {

    public final AboutBlend activity;

    public ProceedClickListener(AboutBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeBlend.class));
    }
}
