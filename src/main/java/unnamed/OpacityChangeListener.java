/*
 * Feeds every seek-bar change into EditBlend's opacity, which redraws the preview at once.
 */
package unnamed;

import android.widget.SeekBar;

import com.talbenix.photoblenderbindus.debuu.EditBlend;

public class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final EditBlend blend;

    public OpacityChangeListener(EditBlend blend) {
        this.blend = blend;
    }

    /**
     * The progress, 0 to 255, is the photo's alpha over the background.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a progress set from code also redraws.
        EditBlend.setOpacity(blend, progress);
    }

    /**
     * Drags need no start or end work because each step already redraws.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
