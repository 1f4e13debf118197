/*
 * The save button of EditBlend; each click writes a new JPEG with a name based on the time.
 */
package unnamed;

import android.view.View;

import com.talbenix.photoblenderbindus.debuu.EditBlend;

public class SaveClickListener implements View.OnClickListener {

    public final EditBlend blend;

    public SaveClickListener(EditBlend blend) {
        this.blend = blend;
    }

    @Override
    public void onClick(View v) {
        EditBlend.saveBlend(blend);
    }
}
