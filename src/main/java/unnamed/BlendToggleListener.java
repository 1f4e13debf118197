/*
 * On each click, hides the background list and flips the effects list between visible and
 * invisible.
 */
package unnamed;

import android.view.View;

import com.talbenix.photoblenderbindus.debuu.EditBlend;

public class BlendToggleListener implements View.OnClickListener {

    public final EditBlend blend;

    public BlendToggleListener(EditBlend blend) {
        this.blend = blend;
    }
    /**
     * isShown is also false when any ancestor of the effects list is hidden, so in that case the
     * list is set VISIBLE rather than hidden.
     */
    @Override
    public void onClick(View v) {

        // hide background list
        blend.bgsScroll.setVisibility(View.INVISIBLE);

        // toggle effects list
        if (blend.effectsScroll.isShown()) {
            blend.effectsScroll.setVisibility(View.INVISIBLE);
        }else {
            blend.effectsScroll.setVisibility(View.VISIBLE);
        }
    }
}
