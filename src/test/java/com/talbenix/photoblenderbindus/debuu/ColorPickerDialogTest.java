package com.talbenix.photoblenderbindus.debuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ColorPickerView;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    @Test
    public void setHandsOnTheTouchedColourAndCancelHandsNothing() {
        List<Integer> picked = new ArrayList<>();
        ColorPickerDialog dialog = new ColorPickerDialog(RuntimeEnvironment.getApplication(), Color.WHITE, picked::add);
        dialog.show();
        ColorPickerView view = ColorPickerDialog.getColorPickerView(dialog);

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(Color.WHITE, view.getColor());
        assertEquals(Collections.singletonList(view.getColor()), picked);
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked.size());
        assertFalse(dialog.isShowing());
    }
}
