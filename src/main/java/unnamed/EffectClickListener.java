/*
 * Handles one effect button; its fixed index picks a row of EditBlend.EFFECTS and redraws the
 * blend.
 */
package unnamed;

import android.view.View;

import com.talbenix.photoblenderbindus.debuu.EditBlend;

public class EffectClickListener implements View.OnClickListener {

    public final EditBlend blend;
    public final int index;

    public EffectClickListener(EditBlend blend, int index) {
        this.blend = blend;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        EditBlend.chooseEffect(blend, index);
    }
}
