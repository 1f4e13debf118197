/*
 * Starts a camera capture for CameraBlend. Without the needed permissions it only asks for them.
 * With them, it names a new JPEG file in DCIM and stores its path, file and URI on CameraBlend. It
 * then asks a camera app to write the photo to that URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.talbenix.photoblenderbindus.debuu.CameraBlend;

import java.io.File;

public class CameraClickListener implements View.OnClickListener {

    public final CameraBlend blend;

    public CameraClickListener(CameraBlend blend) {
        this.blend = blend;
    }

    /**
     * The camera app writes into a new file in DCIM, kept out of the saved-pictures folder. The
     * file is not created here: onActivityResult uses the result only once the camera wrote it.
     */
    @Override
    public void onClick(View v) {
        if (!CameraBlend.hasPermissions(blend)) {
            CameraBlend.askPermissions(blend);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // Makes the folder if it is missing; the result is ignored.
            dir.mkdirs();
            // The name comes from the time in milliseconds, so two taps within the same
            // millisecond would share a file.
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            // With EXTRA_OUTPUT the camera writes to this URI, so CameraBlend has to keep the
            // location itself to read the photo back.
            CameraBlend.setImagePath(blend, file.getAbsolutePath());
            blend.cameraFile = file;
            blend.imageUri = Uri.fromFile(file);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, blend.imageUri);
            // Request code 1 is the camera branch of onActivityResult.
            blend.startActivityForResult(intent, 1);
        }
    }
}
