/*
 * The delete button of DisplayPicBlend. It removes the file at the selected index, goes back to
 * the picture list and closes the viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.DisplayPicBlend;
import com.talbenix.photoblenderbindus.debuu.MyPicsBlend;

public class DeleteClickListener implements View.OnClickListener {

    public final DisplayPicBlend activity;

    public DeleteClickListener(DisplayPicBlend activity) {
        this.activity = activity;
    }

    /**
     * Deletes the shown file and returns to MyPicsBlend, which lists the folder again.
     */
    @Override
    public void onClick(View v) {
        // imagePaths is set only when a file is shown.
        if (activity.imagePaths != null)
            activity.imageFiles[activity.selectedIndex].delete();
        // SINGLE_TOP with CLEAR_TOP brings back the MyPicsBlend already below instead of stacking
        // a new one.
        ActivityNavigator.startWithFlags(new Intent(activity, MyPicsBlend.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, activity);
        activity.finish();
    }
}
