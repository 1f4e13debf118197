/*
 * Builds an alert dialog holding a ColorPickerView preset to the given color, centred in a
 * full-size RelativeLayout, with Set and Cancel buttons. Both buttons share one
 * ColorDialogClickListener built with this dialog, and the static getters hand outside classes,
 * that listener among them, the picker view and the caller's OnColorSelectedListener.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

import unnamed.ColorDialogClickListener;
import unnamed.ColorPickerView;

public class ColorPickerDialog extends AlertDialog {

    public final OnColorSelectedListener onColorSelectedListener;
    public ColorPickerView myColorPickerView;

    /**
     * Field initializers run right after super(context) and before the constructor body, so at
     * this point the picker view and the callback are still unset; the listener gets only the
     * dialog reference and must read them later through the getters.
     */
    public DialogInterface.OnClickListener onClickListener = new ColorDialogClickListener(this);

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener onColorSelectedListener) {
        super(context);

        this.onColorSelectedListener = onColorSelectedListener;

        // CENTER_IN_PARENT centres the picker inside the layout.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        myColorPickerView = new ColorPickerView(context);
        myColorPickerView.setColor(initialColor);

        relativeLayout.addView(myColorPickerView, relativeLayoutParams);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.set), onClickListener);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), onClickListener);
        setView(relativeLayout);
    }

    public static ColorPickerView getColorPickerView(ColorPickerDialog dialog) {
        return dialog.myColorPickerView;
    }

    public static OnColorSelectedListener getColorSelectedListener(ColorPickerDialog dialog) {
        return dialog.onColorSelectedListener;
    }

    /**
     * Supplied by whoever creates the dialog; it receives the chosen color as an int.
     */
    public interface OnColorSelectedListener {

        void onColorSelected(int color);

    }

}
