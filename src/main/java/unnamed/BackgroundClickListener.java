/*
 * Handles one button of the background row: image buttons pick their background at once, and the
 * button after them opens a colour picker, with this object receiving the picked colour as the
 * picker's listener.
 */
package unnamed;

import android.view.View;

import com.talbenix.photoblenderbindus.debuu.ColorPickerDialog;
import com.talbenix.photoblenderbindus.debuu.EditBlend;

public class BackgroundClickListener implements View.OnClickListener, ColorPickerDialog.OnColorSelectedListener {

    public final EditBlend blend;
    /**
     * The button's position in the row; equal to BACKGROUNDS.length for the colour button.
     */
    public final int index;

    public BackgroundClickListener(EditBlend blend, int index) {
        this.blend = blend;
        this.index = index;
    }

    /**
     * The button after the background images opens the colour picker.
     */
    @Override
    public void onClick(View v) {
        if (index < EditBlend.BACKGROUNDS.length) {
            EditBlend.chooseBackground(blend, index);
        } else {
            // The picker opens on the colour now in use and calls onColorSelected on this
            // listener.
            new ColorPickerDialog(blend, EditBlend.getBackgroundColor(blend), this).show();
        }
    }

    @Override
    public void onColorSelected(int color) {
        EditBlend.chooseColor(blend, color);
    }
}
