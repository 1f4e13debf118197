/*
 * Checks the colour dialog that EditBlend opens from the fourth entry of its backgrounds strip. A
 * touch on the picker view selects a colour. The positive button must copy that colour into
 * EditBlend's background and close the dialog. The negative button must close it and keep the
 * background as it was. Both rounds reuse the same activity, so the second round also proves that
 * cancelling does not undo the earlier choice.
 */
package com.talbenix.photoblenderbindus.debuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    /**
     * Opens a new dialog through the button and touches it with one ACTION_DOWN at view
     * coordinates x, y. The cast fails if the latest alert dialog is some other kind.
     */
    private static ColorPickerDialog openAndTouch(View colourButton, float x, float y) {
        colourButton.performClick();
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerDialog.getColorPickerView(dialog).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        return dialog;
    }

    @Test
    public void setHandsOnTheTouchedColourAndCancelHandsNothing() {
        // EditBlend reads this static bitmap while it is created, so it must be set before
        // buildActivity.
        CameraBlend.scaledBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        EditBlend blend = Robolectric.buildActivity(EditBlend.class).setup().get();
        // The strip's first child holds the choices, and index 3 is the colour button.
        View colourButton = ((ViewGroup) blend.bgsScroll.getChildAt(0)).getChildAt(3);

        ColorPickerDialog dialog = openAndTouch(colourButton, 100, 50);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper, such as the dismiss, before the state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        int picked = ColorPickerDialog.getColorPickerView(dialog).getColor();
        // The touch at (100, 50) must have moved the picker away from white, or the next assertion
        // could pass without a choice being made.
        assertNotEquals(Color.WHITE, picked);
        assertEquals(picked, EditBlend.getBackgroundColor(blend));
        assertFalse(dialog.isShowing());

        dialog = openAndTouch(colourButton, 200, 200);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A touch at (200, 200) yields a different colour, so an unchanged background proves that
        // cancel handed nothing on.
        assertNotEquals(picked, ColorPickerDialog.getColorPickerView(dialog).getColor());
        assertEquals(picked, EditBlend.getBackgroundColor(blend));
        assertFalse(dialog.isShowing());
    }
}
