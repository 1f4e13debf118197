/*
 * Checks that HomeBlend's editing button and CameraBlend's camera and gallery buttons ask for
 * camera and storage permission before doing anything else. A denial must raise a "Need
 * Permissions" dialog. Its positive button opens this app's system settings page, and its negative
 * button opens nothing. clickAsks returns the request code, which denyAndClick has to pass back so
 * the activity treats the result as its own request.
 */
package com.talbenix.photoblenderbindus.debuu;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    /**
     * Order matters: assertArrayEquals compares the requested array element by element.
     */
    private static final String[] BOTH = {CAMERA, WRITE_EXTERNAL_STORAGE};

    /** The click opens only the system permission prompt, asking for both. */
    private static int clickAsks(Activity activity, int button) {
        activity.findViewById(button).performClick();
        assertArrayEquals(BOTH, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the request as a started activity with this action, and the next
        // check proves that nothing else was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        return shadowOf(activity).getLastRequestedPermission().requestCode;
    }

    private static void denyAndClick(Activity activity, int code, int which) {
        // Camera granted and storage denied: one denied permission is enough to raise the dialog.
        activity.onRequestPermissionsResult(code, BOTH, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", shadowOf(dialog).getTitle());
        dialog.getButton(which).performClick();
        // Lets the posted dismiss run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static void denialOffersSettings(Activity activity, int code) {
        denyAndClick(activity, code, AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names this app by a package: URI, so the details page for this app
        // opens.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        denyAndClick(activity, code, AlertDialog.BUTTON_NEGATIVE);
        // The negative button closes the dialog and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void homeEditingAsksAndDenialOffersSettings() {
        HomeBlend home = Robolectric.buildActivity(HomeBlend.class).setup().get();
        denialOffersSettings(home, clickAsks(home, R.id.editing));

        // Once both permissions are granted, the same click goes straight to CameraBlend with no
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BOTH);
        NavigationTest.clickOpens(home, R.id.editing, CameraBlend.class);
    }

    @Test
    public void cameraAsksAndDenialOffersSettings() {
        CameraBlend camera = Robolectric.buildActivity(CameraBlend.class).setup().get();
        denialOffersSettings(camera, clickAsks(camera, R.id.camera));
        // A fresh CameraBlend keeps the camera test's leftover intents and dialogs out of the
        // gallery check.
        clickAsks(Robolectric.buildActivity(CameraBlend.class).setup().get(), R.id.gallery);
    }
}
