/*
 * Runs the home screen, which sets its layout, starts the ad SDK, loads a large native ad into
 * adView and gives each of four buttons a click listener built with this activity. The permission
 * helpers check, request or send the user to settings for CAMERA and WRITE_EXTERNAL_STORAGE.
 * Because they are public static wrappers, code holding a HomeBlend reference can reach the
 * private methods behind them. A request made with code 200 comes back in
 * onRequestPermissionsResult, which shows a settings dialog if either grant is missing. Back
 * finishes this activity and hands an ExitBlend intent to ActivityNavigator.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import unnamed.ActivityNavigator;
import unnamed.AdMobInitializer;
import unnamed.CancelClickListener2;
import unnamed.EditingClickListener;
import unnamed.MyPhotosClickListener;
import unnamed.NativeAdLoader;
import unnamed.PreviewClickListener;
import unnamed.SettingsClickListener2;
import unnamed.ShareClickListener2;

public class HomeBlend extends Activity {

    /**
     * Builds one plain-text message from a fixed greeting, the app_name string and a store listing
     * link ending in this app's package name, then lets the user pick the target app in a system
     * chooser titled "Via".
     */
    public void shareApp(){
        new ShareCompat.IntentBuilder(this)
                .setText(new StringBuilder(" Enjoy & Share this Application \n\n")
                        .append(getResources().getString(R.string.app_name))
                        .append(" \n https://play.google.com/store/apps/details?id=")
                        .append(getApplicationContext().getPackageName()).toString()).setType("text/plain")
                .setChooserTitle("Via")
                .startChooser();
    }

    /**
     * Tag for requestPermission; onRequestPermissionsResult ignores results that carry any other
     * code.
     */
    public static final int PERMISSION_REQUEST_CODE = 200;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Android reports an empty grantResults array when the request is interrupted, and
                // in that case no dialog is shown.
                if (grantResults.length > 0) {

                    // Index 0 is CAMERA and index 1 is WRITE_EXTERNAL_STORAGE, matching the array
                    // order in requestPermission.
                    boolean cameraPermission = grantResults[0]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalFile = grantResults[1]
                            == PackageManager.PERMISSION_GRANTED;

                    // One denial is enough to show the dialog, and the dialog appears only on API
                    // 23 and up, where runtime permissions exist; with both granted nothing
                    // happens.
                    if (!cameraPermission || !writeExternalFile) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showSettingsDialog();
                        }
                    }
                }
                break;
        }
    }

    //function to show alert dialog to user
    private void showSettingsDialog() {
        // Both buttons get listeners built with this activity, and the dialog is shown at once
        // without keeping a reference to it.
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeBlend.this);
        builder.setTitle("Need Permissions");
        builder.setMessage(
                "You need to allow the permissions.");
        builder.setPositiveButton("GOTO SETTINGS", new SettingsClickListener2(this));
        builder.setNegativeButton("Cancel", new CancelClickListener2(this));
        builder.show();
    }

    /**
     * Request the permissions at run time so that user view
     * what permissions the app needs
     * */
    private void requestPermission() {
        // The result arrives later through onRequestPermissionsResult, and the order of this array
        // fixes the grantResults indexes read there.
        ActivityCompat.requestPermissions(HomeBlend.this, new String[]
                {
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, PERMISSION_REQUEST_CODE);
    }

    // navigate to application settings
    private void openSettings() {
        // Opens this app's system details page, where the user can grant the permissions by hand;
        // the "package" URI made from getPackageName picks which app.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Returns true only when both permissions are granted right now, and never prompts the user.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {
            return true;

        } else {

            return false;

        }
    }

    /** Check for Permission only
     * */
    public static boolean hasPermissions(HomeBlend activity) {
        return activity.checkPermission();
    }

    /**
     * Static wrapper around the private openSettings, following the same pattern as hasPermissions
     * and askPermission.
     */
    public static void openAppSettings(HomeBlend activity)
    {
        activity.openSettings();
    }

    public static void askPermission(HomeBlend activity) {
        activity.requestPermission();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then the ExitBlend intent goes to ActivityNavigator
        // with the CLEAR_TOP and SINGLE_TOP flags.
        super.onBackPressed();
        ActivityNavigator.startActivityWithFlags(new Intent(getApplicationContext(), ExitBlend.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_blend);

        // Ad initialization uses the appId string resource and runs before the native ad request
        // below, on every onCreate.
        AdMobInitializer.initialize(this, getResources().getString(R.string.appId));

        // Load a Unified Ad
        NativeAdLoader adLoadClass = new NativeAdLoader();
        // Fills the adView container using the homeAdId unit and the native_big_banner layout.
        adLoadClass.loadAd(this, NativeAdLoader.homeAdId, R.id.adView, R.layout.native_big_banner, true);

        // Each listener is built with this activity, so it keeps a reference back to this screen.
        findViewById(R.id.editing).setOnClickListener(new EditingClickListener(this));

        findViewById(R.id.myphotos).setOnClickListener(new MyPhotosClickListener(this));

        findViewById(R.id.preview).setOnClickListener(new PreviewClickListener(this));

        findViewById(R.id.share).setOnClickListener(new ShareClickListener2(this));

    }

}
