/*
 * Lets the user lay the photo held in CameraBlend.scaledBitmap over a background image or plain
 * colour, recolour it with a colour matrix, fade it with an opacity, and save the result. onCreate
 * connects the buttons and the seek bar to listener classes. Those listeners call the static
 * choose and set methods, and each of these stores one setting and calls drawBlend, so the preview
 * is always rebuilt from the current background, backgroundColor, effect and opacity. save writes
 * whatever blendBitmap last held, and onCreate's first drawBlend makes sure it exists.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.BackgroundClickListener;
import unnamed.BackgroundsToggleListener;
import unnamed.BlendToggleListener;
import unnamed.EffectClickListener;
import unnamed.OpacityChangeListener;
import unnamed.SaveClickListener;

/**
 * Draws CameraBlend.scaledBitmap over a chosen background, with an effect and an opacity, and
 * saves the blend as a JPEG into the app's folder.
 */
public class EditBlend extends Activity {

    /**
     * Background images in the order of their buttons in bgsScroll. The button after them picks a
     * plain colour, so index BACKGROUNDS.length means the colour.
     */
    public static final int[] BACKGROUNDS = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3};

    /**
     * ColorMatrix values in the order of the buttons in effectsScroll: none, grey, sepia, invert.
     */
    public static final float[][] EFFECTS = {
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0},
            {0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0},
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}};

    /**
     * Public so the toggle listeners can show and hide the two rows; both must be found in
     * onCreate before any click.
     */
    public HorizontalScrollView bgsScroll;
    public HorizontalScrollView effectsScroll;
    private ImageView blendImage;
    private Bitmap blendBitmap;
    // Each background is decoded once, on first use, not on every redraw.
    private final Bitmap[] backgroundBitmaps = new Bitmap[BACKGROUNDS.length];
    /**
     * An index into BACKGROUNDS, or BACKGROUNDS.length for the plain colour.
     */
    private int background = 0;
    /**
     * Drawn only while background equals BACKGROUNDS.length.
     */
    private int backgroundColor = Color.WHITE;
    /**
     * A row of EFFECTS; row 0 is the identity matrix, so the photo starts unchanged.
     */
    private int effect = 0;
    /**
     * Paint alpha for the photo, from 0 (hidden) to 255 (opaque).
     */
    private int opacity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_blend);

        bgsScroll = findViewById(R.id.bgsScroll);
        effectsScroll = findViewById(R.id.effectsScroll);
        blendImage = findViewById(R.id.blendImage);

        SeekBar opacityBar = findViewById(R.id.opacity);
        // Read before the first drawBlend, so the first preview matches the bar instead of the
        // field's default 0, which would hide the photo.
        opacity = opacityBar.getProgress();
        opacityBar.setOnSeekBarChangeListener(new OpacityChangeListener(this));

        // Each choice's listener gets the position of its button in the row.
        ViewGroup backgrounds = (ViewGroup) bgsScroll.getChildAt(0);
        // Child i becomes index i, so the row must list the images in BACKGROUNDS order and then
        // the colour button; with three images, children 0 to 2 pick images and child 3 opens the
        // picker.
        for (int i = 0; i < backgrounds.getChildCount(); i++) {
            backgrounds.getChildAt(i).setOnClickListener(new BackgroundClickListener(this, i));
        }
        ViewGroup effects = (ViewGroup) effectsScroll.getChildAt(0);
        // Child i selects row i of EFFECTS, so the buttons must stay in the matrix order.
        for (int i = 0; i < effects.getChildCount(); i++) {
            effects.getChildAt(i).setOnClickListener(new EffectClickListener(this, i));
        }

        findViewById(R.id.backgrounds).setOnClickListener(new BackgroundsToggleListener(this));
        findViewById(R.id.effects).setOnClickListener(new BlendToggleListener(this));
        findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));

        drawBlend();
    }

    /**
     * Draws the background at the photo's size, then the photo through the effect with the opacity
     * as paint alpha.
     */
    private void drawBlend() {
        // The photo comes from CameraBlend's static field, so it must be set before this screen
        // opens; its size fixes the blend's size.
        Bitmap photo = CameraBlend.scaledBitmap;
        // One bitmap of the photo's size is cleared and drawn again on each redraw.
        if (blendBitmap == null)
            blendBitmap = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        // Clearing first keeps the last blend from showing through a background with transparent
        // parts.
        blendBitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(blendBitmap);

        if (background < BACKGROUNDS.length) {
            if (backgroundBitmaps[background] == null)
                backgroundBitmaps[background] = BitmapFactory.decodeResource(getResources(), BACKGROUNDS[background]);
            // A null source rect takes the whole image, and the destination stretches it to the
            // photo; a 1000x800 background under a 640x480 photo becomes 640x480.
            canvas.drawBitmap(backgroundBitmaps[background], null, new Rect(0, 0, photo.getWidth(), photo.getHeight()), null);
        } else {
            canvas.drawColor(backgroundColor);
        }

        Paint paint = new Paint();
        paint.setAlpha(opacity);
        // The grey row gives each channel 0.299R + 0.587G + 0.114B, so pure red (255,0,0) becomes
        // about (76,76,76).
        paint.setColorFilter(new ColorMatrixColorFilter(EFFECTS[effect]));
        // Drawn unscaled at the origin because blendBitmap has the photo's exact size; at opacity
        // 128 about half of the background shows through.
        canvas.drawBitmap(photo, 0, 0, paint);

        blendImage.setImageBitmap(blendBitmap);
    }

    private void save() {
        File folder = new File(Environment.getExternalStorageDirectory(), "/" + AppConstants.FOLDER_NAME);
        // The result is ignored; a folder that can't be made surfaces as the IOException below.
        folder.mkdirs();
        // The time in milliseconds gives each save its own name.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            blendBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Toast.makeText(this, "Saved!", Toast.LENGTH_SHORT).show();
            // SINGLE_TOP with CLEAR_TOP reuses a MyPicsBlend already in the stack and closes the
            // screens above it, instead of stacking a copy.
            ActivityNavigator.startWithFlags(new Intent(getApplicationContext(), MyPicsBlend.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen; CameraBlend is then brought back with the same
        // flags.
        ActivityNavigator.startWithFlags(new Intent(getApplicationContext(), CameraBlend.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
    }

    // Accessors used by the listeners
    public static void chooseBackground(EditBlend blend, int index) {
        // Expects 0 to BACKGROUNDS.length - 1; the colour case goes through chooseColor.
        blend.background = index;
        blend.drawBlend();
    }

    public static void chooseColor(EditBlend blend, int color) {
        // The colour index sends drawBlend into its drawColor branch.
        blend.background = BACKGROUNDS.length;
        blend.backgroundColor = color;
        blend.drawBlend();
    }

    public static int getBackgroundColor(EditBlend blend) {
        return blend.backgroundColor;
    }

    public static void chooseEffect(EditBlend blend, int index) {
        // Expects a row of EFFECTS; an index past the last row throws in drawBlend.
        blend.effect = index;
        blend.drawBlend();
    }

    public static void setOpacity(EditBlend blend, int opacity) {
        // Runs on every seek-bar step, so each step of a drag redraws the whole blend.
        blend.opacity = opacity;
        blend.drawBlend();
    }

    public static void saveBlend(EditBlend blend) {
        // save is private, so listeners in package unnamed can reach it only through this method.
        blend.save();
    }

}
