/*
 * Passes the view's current colour to the dialog's colour listener when the Set button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.talbenix.photoblenderbindus.debuu.ColorPickerDialog;

/**
 * Handles both buttons of a ColorPickerDialog. The dialog closes itself after either button.
 */
public class ColorDialogClickListener implements DialogInterface.OnClickListener {

    public final ColorPickerDialog dialog;

    public ColorDialogClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only Set hands the picked colour on; Cancel hands nothing.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Any other button, such as BUTTON_NEGATIVE, makes no call, so the colour in use stays.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The colour is read at click time, so the last touch in the square is the one sent.
            ColorPickerDialog.getColorSelectedListener(dialog).onColorSelected(ColorPickerDialog.getColorPickerView(dialog).getColor());
        }
    }
}
