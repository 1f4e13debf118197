/*
 * Starts CameraBlend from MyPicsBlend with a plain intent and no flags. MyPicsBlend is not
 * finished, so it stays under the camera screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.CameraBlend;
import com.talbenix.photoblenderbindus.debuu.MyPicsBlend;

/**
 * The empty-folder button: opens CameraBlend to make a first picture.
 */
public class CardsClickListener implements View.OnClickListener {

    public final MyPicsBlend activity;

    public CardsClickListener(MyPicsBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CameraBlend.class));
    }
}
