/*
 * Runs EditBlend on an 8x8 red photo through the effects strip, the backgrounds strip, the opacity
 * bar and save. It then decodes the JPEG written to the app's picture folder and checks one pixel.
 * A second test makes the folder path a plain file, so the save has to report failure and open
 * nothing.
 */
package com.talbenix.photoblenderbindus.debuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.AppConstants;

/**
 * NATIVE graphics gives bitmaps real pixels, so blending, JPEG encoding and decoding produce
 * colours the test can check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditBlendTest {

    /**
     * The folder EditBlend saves into; the first test expects it to hold exactly the one saved
     * file afterwards.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_NAME);

    private EditBlend startWithRedPhoto() {
        CameraBlend.scaledBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        CameraBlend.scaledBitmap.eraseColor(Color.RED);
        return Robolectric.buildActivity(EditBlend.class).setup().get();
    }

    /**
     * Choices sit in the scroll view's single child, so index counts from the first choice in that
     * row.
     */
    private static View choice(ViewGroup scroll, int index) {
        return ((ViewGroup) scroll.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void savesInvertedPhotoOverBackgroundAndOpensMyPics() throws Exception {
        EditBlend blend = startWithRedPhoto();

        blend.findViewById(R.id.effects).performClick();
        // Tapping one tab must show its strip and hide the other, and the same holds the other way
        // round below.
        assertTrue(blend.effectsScroll.isShown());
        assertFalse(blend.bgsScroll.isShown());
        choice(blend.effectsScroll, 3).performClick();
        blend.findViewById(R.id.backgrounds).performClick();
        assertTrue(blend.bgsScroll.isShown());
        assertFalse(blend.effectsScroll.isShown());
        choice(blend.bgsScroll, 1).performClick();
        ((SeekBar) blend.findViewById(R.id.opacity)).setProgress(64);
        blend.findViewById(R.id.save).performClick();

        // Cyan (inverted red) at 64/255 over #3FBF3F.
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        int pixel = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(4, 4);
        // The tolerance of 6 absorbs JPEG rounding.
        assertEquals(47, Color.red(pixel), 6);
        assertEquals(207, Color.green(pixel), 6);
        assertEquals(111, Color.blue(pixel), 6);
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(MyPicsBlend.class.getName(), shadowOf(blend).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveToastsFailedWhenTheFolderIsAFile() throws Exception {
        EditBlend blend = startWithRedPhoto();
        // With a plain file at the folder's path, the picture cannot be written into it.
        folder.createNewFile();

        blend.findViewById(R.id.save).performClick();

        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
        // On failure the toast is the only result, and MyPicsBlend is not opened.
        assertNull(shadowOf(blend).getNextStartedActivity());
    }
}
