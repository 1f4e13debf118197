/*
 * Shows or hides EditBlend's background row, and always hides the effects row first, so this
 * button never leaves both rows showing.
 */
package unnamed;

import android.view.View;

import com.talbenix.photoblenderbindus.debuu.EditBlend;

/**
 * The mirror image of BlendToggleListener: effects are hidden before backgrounds toggle.
 */
public class BackgroundsToggleListener implements View.OnClickListener {

    public final EditBlend blend;

    public BackgroundsToggleListener(EditBlend blend) {
        this.blend = blend;
    }

    @Override
    public void onClick(View v) {

        // hide effects list
        blend.effectsScroll.setVisibility(View.INVISIBLE);

        // toggle background list
        if (blend.bgsScroll.isShown()) {
            // isShown is also false when a parent view is hidden, and in that case the else branch
            // makes the row visible.
            blend.bgsScroll.setVisibility(View.INVISIBLE);
        } else {
            blend.bgsScroll.setVisibility(View.VISIBLE);
        }
    }
}
