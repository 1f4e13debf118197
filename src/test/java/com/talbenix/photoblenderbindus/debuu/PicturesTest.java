/*
 * Covers taking or picking a picture in CameraBlend, listing saved pictures in MyPicsBlend, and
 * showing, deleting and sharing one in DisplayPicBlend. Each test starts with storage mounted,
 * both permissions granted and a fresh CameraBlend, so clicks go straight to the camera or gallery
 * intents. Pictures are real 1024x768 JPEGs written into the app's folder or its cache.
 * ReadingGetBitmap makes MediaStore.Images.Media.getBitmap decode those bytes, and CameraBlend's
 * halving can then be checked as 512x384. MediaScanner is registered only where a test needs the
 * media provider to answer.
 */
package com.talbenix.photoblenderbindus.debuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppConstants;

/**
 * The shadow applies to every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PicturesTest.ReadingGetBitmap.class)
public class PicturesTest {

    /** Reads the Uri as Android does; Robolectric's getBitmap returns a blank 100x100. */
    @Implements(MediaStore.Images.Media.class)
    public static class ReadingGetBitmap {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // A file that is not there makes openInputStream throw FileNotFoundException, which is
            // how a pick of gone.jpg below turns into a failure toast; bytes that are not an image
            // make decodeStream return null.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** The media provider that Intent (targetSdk < 30) asks to scan a file:// EXTRA_OUTPUT. */
    public static class MediaScanner extends ContentProvider {
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            // Answers any call with the given path as a file Uri under EXTRA_STREAM.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        /**
         * onCreate must return true for the provider to be usable. The other methods return null
         * or 0, so an insert through this provider yields no Uri; the last share test relies on
         * that.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The folder that MyPicsBlend lists and DisplayPicBlend shows and deletes from.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_NAME);
    private CameraBlend camera;

    @Before
    public void grantAndMount() {
        // Both must be set before CameraBlend is built, or its clicks would ask for permission
        // instead of starting the picker intents.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        camera = Robolectric.buildActivity(CameraBlend.class).setup().get();
    }

    /** Writes a 1024x768 JPEG. */
    private static File jpeg(File file) throws IOException {
        // Creates missing parent folders; the result is ignored, since the folder may already
        // exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is blank; only the 1024x768 size matters to the scaling checks.
            Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private IntentForResult click(int button) {
        camera.findViewById(button).performClick();
        // Returns the intent together with its request code, which receiveResult needs to reach
        // the matching onActivityResult.
        return shadowOf(camera).getNextStartedActivityForResult();
    }

    private void assertScaledAndEdits() {
        // 1024x768 halved on each side gives 512x384.
        assertEquals(512, CameraBlend.scaledBitmap.getWidth());
        assertEquals(384, CameraBlend.scaledBitmap.getHeight());
        NavigationTest.assertOpens(EditBlend.class, camera);
    }

    @Test
    public void cameraPictureOpensEdit() throws IOException {
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        IntentForResult started = click(R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertEquals(1, started.requestCode);
        String path = started.intent.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath();
        assertEquals(CameraBlend.getImagePath(camera), path);
        // Camera shots are written outside the saved-pictures folder, so they do not show up in
        // MyPicsBlend.
        assertFalse(path.startsWith(folder.getPath()));

        // Stands in for the camera app writing the shot. The result carries no data, so
        // CameraBlend must read from its own output path.
        jpeg(new File(path));
        shadowOf(camera).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertScaledAndEdits();
    }

    @Test
    public void galleryPickOpensEditUnlessCancelledOrUnreadable() throws IOException {
        IntentForResult started = click(R.id.gallery);
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, started.intent.getData());
        // Started-for-result intents are also kept in the plain started list; this drops the
        // gallery intent there so the null checks below see only new starts.
        shadowOf(camera).getNextStartedActivity();

        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/7"));
        // The content Uri now opens this one FileInputStream, and the successful pick further down
        // reads the JPEG from it.
        shadowOf(camera.getContentResolver()).registerInputStream(picked.getData(), new FileInputStream(jpeg(new File(camera.getCacheDir(), "p.jpg"))));
        // A cancelled result opens nothing, even with usable data.
        shadowOf(camera).receiveResult(started.intent, Activity.RESULT_CANCELED, picked);
        assertNull(shadowOf(camera).getNextStartedActivity());

        // A file Uri to a picture that was never written, so reading it fails.
        Intent gone = new Intent().setData(Uri.fromFile(new File(folder, "gone.jpg")));
        shadowOf(camera).receiveResult(started.intent, Activity.RESULT_OK, gone);
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(camera).getNextStartedActivity());

        shadowOf(camera).receiveResult(started.intent, Activity.RESULT_OK, picked);
        assertScaledAndEdits();

        // Back from CameraBlend opens HomeBlend.
        camera.onBackPressed();
        NavigationTest.assertOpens(HomeBlend.class, camera);
    }

    @Test
    public void emptyFolderOffersCameraAndReturnListsAgain() throws IOException {
        // The controller is kept so the activity can be cycled through its lifecycle after the
        // folder changes.
        ActivityController<MyPicsBlend> controller = Robolectric.buildActivity(MyPicsBlend.class).setup();
        MyPicsBlend pics = controller.get();
        // With the folder empty, the l1 panel is shown, and its cards button sends the user to
        // CameraBlend.
        assertEquals(View.VISIBLE, pics.findViewById(R.id.l1).getVisibility());
        NavigationTest.clickOpens(pics, R.id.cards, CameraBlend.class);

        jpeg(new File(folder, "a.jpg"));
        // Mimics coming back from another screen; one of these callbacks must reread the folder
        // for the new file to appear in the grid.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, pics.gridView.getVisibility());
        assertEquals(1, pics.gridView.getAdapter().getCount());
        pics.onBackPressed();
        NavigationTest.assertOpens(HomeBlend.class, pics);
    }

    @Test
    public void unmountedStorageOrUnmadeFolderShowsEmptyGrid() throws IOException {
        // Unmounted storage gives a toast instead of a listing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Robolectric.buildActivity(MyPicsBlend.class).setup();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // assertTrue shows that nothing was at the folder path before; a plain file there leaves
        // nothing to list.
        assertTrue(folder.createNewFile());
        MyPicsBlend pics = Robolectric.buildActivity(MyPicsBlend.class).setup().get();
        // Zero items and the l1 panel, as for an empty folder.
        assertEquals(0, pics.gridView.getAdapter().getCount());
        assertEquals(View.VISIBLE, pics.findViewById(R.id.l1).getVisibility());
    }

    @Test
    public void gridCellOpensPictureWhichDeletes() throws IOException {
        jpeg(new File(folder, "a.jpg"));
        jpeg(new File(folder, "b.jpg"));
        MyPicsBlend pics = Robolectric.buildActivity(MyPicsBlend.class).setup().get();
        // Clicks the second cell; DisplayPicBlend receives its position as the POS extra.
        shadowOf((GridView) pics.findViewById(R.id.gridview)).performItemClick(1);
        Intent open = shadowOf(pics).getNextStartedActivity();
        assertEquals(DisplayPicBlend.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("POS", -1));

        // Built with the same intent, so DisplayPicBlend reads POS 1.
        DisplayPicBlend display = Robolectric.buildActivity(DisplayPicBlend.class, open).setup().get();
        File shown = display.imageFiles[1];
        // Both activities must list the folder in the same order, or the grid cell and the shown
        // picture would differ.
        assertEquals(pics.filePaths[1], shown.getPath());
        assertNotNull(display.shareImageView.getDrawable());

        // Delete removes the file, returns to MyPicsBlend and finishes this screen.
        display.findViewById(R.id.delete).performClick();
        assertFalse(shown.exists());
        NavigationTest.assertOpens(MyPicsBlend.class, display);
        assertTrue(display.isFinishing());
    }

    @Test
    public void positionPastTheFolderShowsAndDeletesNothing() throws IOException {
        File only = jpeg(new File(folder, "a.jpg"));
        // POS 1 with only one file is one past the last index.
        DisplayPicBlend display = Robolectric.buildActivity(DisplayPicBlend.class, new Intent().putExtra("POS", 1)).setup().get();
        // No image is shown, the delete removes no file, and the screen still returns to
        // MyPicsBlend.
        assertNull(display.shareImageView.getDrawable());
        display.findViewById(R.id.delete).performClick();
        assertTrue(only.exists());
        NavigationTest.assertOpens(MyPicsBlend.class, display);
    }

    /** Needs surefire's argLine to open java.io: MediaStore.insertImage returns null otherwise. */
    @Test
    public void pictureSharesImageAndStoreLinkUnlessStoreRefuses() throws IOException {
        jpeg(new File(folder, "a.jpg"));
        // No POS extra here, so DisplayPicBlend starts at its default position.
        DisplayPicBlend display = Robolectric.buildActivity(DisplayPicBlend.class).setup().get();
        display.findViewById(R.id.share).performClick();
        // The chooser's inner send intent must carry the image as a stream and text ending with
        // the store link.
        Intent send = shadowOf(display).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + display.getPackageName()));

        // This provider returns null from insert, so the image cannot be stored for sharing; the
        // share then toasts "Failed!" and starts nothing.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        display.findViewById(R.id.share).performClick();
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(display).getNextStartedActivity());
    }
}
