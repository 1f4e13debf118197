/*
 * The exit button of ExitBlend.
 */
package unnamed;

import android.view.View;

import com.talbenix.photoblenderbindus.debuu.ExitBlend;

public class ExitClickListener implements View.OnClickListener {

    public final ExitBlend activity;

    public ExitClickListener(ExitBlend activity) {
        this.activity = activity;
    }

    /**
     * Closes the app by finishing every activity of this task.
     */
    @Override
    public void onClick(View v) {
        // finishAffinity closes this activity and those below it with the same affinity; the
        // process may keep running.
        activity.finishAffinity();
    }
}
