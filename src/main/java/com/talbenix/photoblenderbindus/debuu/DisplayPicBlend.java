/*
 * Shows one saved picture from the app's folder on external storage and lets the user share it.
 * The POS extra picks an index into that folder's listing, and the file there is decoded into
 * bitmap and shown in shareImageView. triggerShareImage, meant for the share button's listener,
 * snapshots the image view, inserts the snapshot into the MediaStore and sends its URI through a
 * chooser with the app name and a store link. Back finishes the screen and returns to MyPicsBlend.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

import unnamed.ActivityNavigator;
import unnamed.AdMobInitializer;
import unnamed.AppConstants;
import unnamed.DeleteClickListener;
import unnamed.NativeAdLoader;
import unnamed.ShareClickListener;

public class DisplayPicBlend extends Activity {

    public AppCompatButton shareButton;
    public AppCompatButton deleteButton;
    /**
     * The folder sits under the external storage root, named by AppConstants.FOLDER_NAME.
     */
    public File imagesDir;
    /**
     * Index from the POS extra, 0 when the extra is absent.
     */
    public int position;
    public ImageView shareImageView;
    public Bitmap bitmap;
    /**
     * Stays null unless the folder exists and can be listed.
     */
    public File[] imageFiles;
    /**
     * Sized to the whole listing but only the selected slot is filled: 5 files with POS 2 give a
     * length-5 array with only index 2 set.
     */
    public String[] imagePaths;
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_pic_blend);

        AdMobInitializer.initialize(this, getResources().getString(R.string.appId));

        new NativeAdLoader().loadAd(DisplayPicBlend.this, NativeAdLoader.MEDIUM_BANNER, R.id.adView, R.layout.native_medium_banner, false);

        shareButton = findViewById(R.id.share);
        deleteButton = findViewById(R.id.delete);
        imagesDir = new File(Environment.getExternalStorageDirectory(), "/" + AppConstants.FOLDER_NAME);

        Intent intent = getIntent();
        position = intent.getIntExtra("POS", 0);

        shareImageView = findViewById(R.id.shareimage);

        // listFiles gives no guaranteed order, so POS selects whichever file lands at that index
        // in this listing.
        if (imagesDir.isDirectory()) {
            imageFiles = imagesDir.listFiles();
        }
        // listFiles is null when the folder can't be read, and a POS past the listing shows nothing.
        if (imageFiles != null && position < imageFiles.length) {
            imagePaths = new String[imageFiles.length];
            selectedIndex = position;
            imagePaths[position] = imageFiles[position].getAbsolutePath();

            // decodeFile returns null for a file it can't decode, such as a non-image in the
            // folder; the view then stays empty.
            bitmap = BitmapFactory.decodeFile(imagePaths[this.position]);

            if (bitmap != null)
                shareImageView.setImageBitmap(bitmap);
        }
        shareButton.setOnClickListener(new ShareClickListener(this));

        deleteButton.setOnClickListener(new DeleteClickListener(this));
    }

    // Used by the share button listener
    public static void triggerShareImage(DisplayPicBlend displayPicBlend) {
        displayPicBlend.shareImage();
    }

    /**
     * Shares what the view draws, at its on-screen size and scaling, not the file on disk; the
     * cache must be enabled and built before getDrawingCache returns it.
     */
    private void shareImage() {
        shareImageView.setDrawingCacheEnabled(true);
        shareImageView.buildDrawingCache();
        bitmap = Bitmap.createBitmap(shareImageView.getDrawingCache());
        shareBitmap(bitmap);
    }

    /**
     * Each call inserts a new image into the MediaStore before sharing, so repeated shares add
     * repeated entries to the gallery.
     */
    public void shareBitmap(Bitmap bitmap) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        Uri screenshotUri = saveBitmapToUri(this, bitmap);
        if (screenshotUri == null) {
            Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
            return;
        }
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
        try {
            startActivity(Intent.createChooser(sharingIntent, "My Profile ..."));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * insertImage stores the bitmap with the title "Title" and no description and returns the new
     * content URI as a string.
     */
    public Uri saveBitmapToUri(Context context, Bitmap finalBitmap) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), finalBitmap, "Title", null);
        // insertImage returns null when the store refuses the image.
        return path == null ? null : Uri.parse(path);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.startWithFlags(new Intent(getApplicationContext(), MyPicsBlend.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
    }

}
