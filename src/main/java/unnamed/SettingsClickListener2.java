/*
 * A dialog button for HomeBlend that closes the dialog and then opens the app's settings screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.talbenix.photoblenderbindus.debuu.HomeBlend;

public class SettingsClickListener2 implements DialogInterface.OnClickListener {

    public final HomeBlend activity;

    public SettingsClickListener2(HomeBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelled first, so the dialog is gone when the user comes back from settings.
        dialog.cancel();
        HomeBlend.openAppSettings(activity);
    }
}
