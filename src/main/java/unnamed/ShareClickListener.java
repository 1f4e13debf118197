/*
 * The share button of DisplayPicBlend; the work, including which picture is shared, is in
 * triggerShareImage.
 */
package unnamed;

import android.view.View;

import com.talbenix.photoblenderbindus.debuu.DisplayPicBlend;

public class ShareClickListener implements View.OnClickListener {

    public final DisplayPicBlend activity;

    public ShareClickListener(DisplayPicBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DisplayPicBlend.triggerShareImage(activity);
    }
}
