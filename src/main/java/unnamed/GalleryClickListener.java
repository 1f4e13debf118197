/*
 * Opens the system image picker for CameraBlend once permissions are granted, and otherwise asks
 * for them first.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.CameraBlend;

public class GalleryClickListener implements View.OnClickListener {

    public final CameraBlend blend;

    public GalleryClickListener(CameraBlend blend) {
        this.blend = blend;
    }

    @Override
    public void onClick(View v) {
        if (!CameraBlend.hasPermissions(blend)) {
            CameraBlend.askPermissions(blend);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The code comes from CameraBlend, so its onActivityResult can tell gallery results
            // apart from camera results, which use 1.
            blend.startActivityForResult(intent, CameraBlend.getGalleryRequestCode(blend));
        }
    }
}
