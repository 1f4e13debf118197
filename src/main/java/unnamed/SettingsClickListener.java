/*
 * A dialog button for CameraBlend that closes the dialog and then opens the app's settings screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.talbenix.photoblenderbindus.debuu.CameraBlend;

public class SettingsClickListener implements DialogInterface.OnClickListener {

    public final CameraBlend blend;

    public SettingsClickListener(CameraBlend blend) {
        this.blend = blend;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelled first, so the dialog is gone when the user comes back from settings.
        dialog.cancel();
        CameraBlend.openAppSettings(blend);
    }
}
