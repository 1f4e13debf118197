/*
 * Gets a photo from the gallery or the camera, scales it to 512 pixels wide and opens EditBlend.
 * The camera and gallery buttons get listeners that receive this activity, and the static
 * accessors at the bottom give them permission checks and requests, the gallery request code and
 * the camera file path. onActivityResult loads the picture by request code, 0 for the gallery and
 * 1 for the camera. Both bitmaps go into static fields instead of the intent, so they stay
 * reachable after the screen changes. On API 23 and later, a refused permission brings up a dialog
 * that leads to the app's settings page.
 */
package com.talbenix.photoblenderbindus.debuu;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

import unnamed.ActivityNavigator;
import unnamed.AdMobInitializer;
import unnamed.CancelClickListener;
import unnamed.CameraClickListener;
import unnamed.GalleryClickListener;
import unnamed.NativeAdLoader;
import unnamed.SettingsClickListener;

public class CameraBlend extends Activity {

    /**
     * Ties requestPermission to onRequestPermissionsResult; answers carrying any other code are
     * ignored there.
     */
    public static final int PERMISSION_REQUEST_CODE = 200;
    public String photoPath;
    public Uri imageUri;
    public File cameraFile;
    public File photoDir;
    /**
     * Request code for the gallery pick; the camera branch uses the literal 1, so the two codes
     * must stay different for onActivityResult to tell the results apart.
     */
    public int GALLERY = 0;
    /**
     * Static, so the decoded photo outlives this activity; it holds the image at full size, while
     * scaledBitmap holds the resized copy.
     */
    public static Bitmap originalBitmap;
    public static Bitmap scaledBitmap;
    /**
     * Path of the camera output file, set through setImagePath and read by the camera branch of
     * onActivityResult.
     */
    public String theimgpath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_blend);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        AdMobInitializer.initialize(this, getResources().getString(R.string.appId));

        new NativeAdLoader().loadAd(CameraBlend.this, NativeAdLoader.BIG_BANNER, R.id.adView, R.layout.native_big_banner, true);

        findViewById(R.id.camera).setOnClickListener(new CameraClickListener(this));

        findViewById(R.id.gallery).setOnClickListener(new GalleryClickListener(this));

    }

    /**
     * True only when both camera and storage write are granted; one grant on its own still counts
     * as missing.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both permissions in one request; the results come back in this array's order, so
     * onRequestPermissionsResult reads camera at index 0 and storage at index 1.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            // A refusal of either permission is enough to show the dialog; below API 23 nothing is
            // shown.
            if (!cameraAccepted || !storageAccepted) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showSettingsDialog();
                }
            }
        }
    }

    /**
     * The positive button's listener gets this activity, and openAppSettings exposes openSettings
     * to listeners like it.
     */
    private void showSettingsDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(CameraBlend.this);
        builder.setTitle("Need Permissions");
        builder.setMessage("You need to allow the permissions.");
        builder.setPositiveButton("GOTO SETTINGS", new SettingsClickListener(this));
        builder.setNegativeButton("Cancel", new CancelClickListener(this));
        builder.show();
    }

    /**
     * Opens the system details page for this package through a package: URI; its result arrives
     * with code 101, which matches neither branch of onActivityResult, so it is dropped.
     */
    private void openSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results end here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // Display Picture in another Activity
        if (requestCode == GALLERY && intent != null) {
            Uri selectedImage = intent.getData();
            try {
                // Decodes the whole image at full size; a URI that can't be read throws
                // IOException, which the catch below turns into a toast.
                originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);

                int oldHeight = originalBitmap.getHeight();
                int oldWidth = originalBitmap.getWidth();

                int newWidth = 512;
                // Height is 512 / oldWidth * oldHeight in double, then truncated: a 2048x1536
                // photo gives 0.25 * 1536 = 384, so 512x384, and a photo narrower than 512 is
                // scaled up.
                scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, (int) ((double) newWidth / oldWidth * oldHeight), true);

                Intent intent1 = new Intent(getApplicationContext(), EditBlend.class);
                // With SINGLE_TOP and CLEAR_TOP, an EditBlend already in the task is reused and
                // the activities above it are closed, instead of a new copy being stacked.
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
            }
        }

        // pic from camera
        if (requestCode == 1) {
            // The camera is expected to have written its picture to theimgpath; if no file exists
            // there, nothing happens and the user stays on this screen.
            File imgFile = new File(theimgpath);

            if (imgFile.exists()) {
                originalBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                int oldHeight = originalBitmap.getHeight();
                int oldWidth = originalBitmap.getWidth();

                int newWidth = 512;
                scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, (int) ((double) newWidth / oldWidth * oldHeight), true);

                // Same 512-wide scaling as the gallery branch, but the flags are handed to
                // ActivityNavigator instead of being added here.
                ActivityNavigator.startWithFlags(new Intent(getApplicationContext(), EditBlend.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.startWithFlags(new Intent(getApplicationContext(), HomeBlend.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
    }

    // Accessors used by the click listeners
    public static boolean hasPermissions(CameraBlend blend) {
        return blend.checkPermission();
    }

    public static void openAppSettings(CameraBlend blend) {
        blend.openSettings();
    }

    public static String getImagePath(CameraBlend blend) {
        return blend.theimgpath;
    }

    /**
     * Stores the path on the activity and returns the same string, so a caller can assign and use
     * it in one expression.
     */
    public static String setImagePath(CameraBlend blend, String theimgpath) {
        blend.theimgpath = theimgpath;
        return theimgpath;
    }

    public static void askPermissions(CameraBlend blend) {
        blend.requestPermission();
    }

    /**
     * Lets a listener start the picker with the same code onActivityResult checks for the gallery
     * branch.
     */
    public static int getGalleryRequestCode(CameraBlend blend) {
        return blend.GALLERY;
    }

}
