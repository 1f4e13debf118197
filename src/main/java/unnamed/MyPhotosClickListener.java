/*
 * A home-screen button that opens MyPicsBlend with a plain intent, leaving HomeBlend below it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.HomeBlend;
import com.talbenix.photoblenderbindus.debuu.MyPicsBlend;

public class MyPhotosClickListener implements View.OnClickListener {

    public final HomeBlend activity;

    public MyPhotosClickListener(HomeBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MyPicsBlend.class));
    }
}
