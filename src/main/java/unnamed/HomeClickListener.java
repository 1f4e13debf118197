/*
 * Starts HomeBlend from ExitBlend with a plain intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.ExitBlend;
import com.talbenix.photoblenderbindus.debuu.HomeBlend;

public class HomeClickListener implements View.OnClickListener {

    public final ExitBlend activity;

    public HomeClickListener(ExitBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No flags are added and nothing is finished, so ExitBlend stays below the new HomeBlend.
        activity.startActivity(new Intent(activity, HomeBlend.class));
    }
}
