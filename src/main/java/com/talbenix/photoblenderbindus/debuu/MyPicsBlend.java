/*
 * Shows the images saved in the app's folder on external storage as a grid, or an empty layout
 * when there are none. setupGallery does all the work and runs from onCreate after the layout is
 * set, then again on each onRestart. It starts ads, loads a fresh interstitial and a native ad,
 * makes sure the folder exists, and lists its files into the parallel filePaths and fileNames
 * arrays. It then builds ImageAdapter over the paths and attaches listeners for grid items and the
 * cards button. These listeners get this activity, whose fields are public. On Back, the
 * interstitial is shown if it has loaded; otherwise a HomeBlend intent goes to ActivityNavigator.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

import unnamed.ActivityNavigator;
import unnamed.AdLoadListener;
import unnamed.AdMobInitializer;
import unnamed.AdRequest;
import unnamed.AppConstants;
import unnamed.CardsClickListener;
import unnamed.GridItemClickListener;
import unnamed.InterstitialAd;
import unnamed.NativeAdLoader;

public class MyPicsBlend extends Activity {

    /**
     * Bound in setupGallery to a CardsClickListener.
     */
    public AppCompatButton Cards;

    /**
     * Index i in both arrays describes the same file, picFiles[i].
     */
    public String[] filePaths;
    public String[] fileNames;

    public GridView gridView;
    public LinearLayout emptyLayout;
    public File picsDirectory;
    public File[] picFiles;

    public ImageAdapter adapter;

    /**
     * Replaced by a new instance on every loadInterstitialAd call, and read by onBackPressed.
     */
    public InterstitialAd interstitialAd;

    /**
     * Builds a new interstitial for the adMobInterstitial2 unit, requests it, then attaches an
     * AdLoadListener holding this activity.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.adMobInterstitial2));

        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(adRequest);
        }

        interstitialAd.setAdListener(new AdLoadListener(this));
    }

    public void setupGallery() {

        // Because setupGallery runs again from onRestart, ad initialization, the interstitial load
        // and the native ad load all repeat each time the user comes back.
        AdMobInitializer.initialize(this, getResources().getString(R.string.appId));

        //Interstitial Ad to display
        loadInterstitialAd();

        // Load a Unified Ad
        NativeAdLoader adLoadClass = new NativeAdLoader();
        adLoadClass.loadAd(this, NativeAdLoader.myPicsAdId, R.id.adView, R.layout.native_medium_banner, false);

        gridView = findViewById(R.id.gridview);
        TextView message = findViewById(R.id.text);
        Cards = findViewById(R.id.cards);
        emptyLayout = findViewById(R.id.l1);

        // Checking if external storage is available
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Only a toast is shown here, and picsDirectory keeps its earlier value: on the first
            // run it is null, so the checks below fall through to the empty layout.
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            File root = Environment.getExternalStorageDirectory();
            // The folder is FOLDER_NAME directly under the storage root; mkdir creates only that
            // last level, and its false result (already there, or failed) is ignored.
            picsDirectory = new File(root.getAbsolutePath() + "/" + AppConstants.FOLDER_NAME);
            picsDirectory.mkdir();
        }

        // isDirectory also covers a failed mkdir or a plain file with the same name, leaving
        // picFiles unchanged.
        if (picsDirectory != null && picsDirectory.isDirectory()) {
            picFiles = picsDirectory.listFiles();
        }

        // listFiles is null when the folder can't be read; filePaths then stays null.
        if (picFiles != null) {

            filePaths = new String[picFiles.length];
            fileNames = new String[picFiles.length];

            for (int i = 0; i < picFiles.length; i++) {
                filePaths[i] = picFiles[i].getAbsolutePath();
                fileNames[i] = picFiles[i].getName();
            }
        }

        // An empty folder and an unreadable one both show emptyLayout; INVISIBLE keeps the hidden
        // view's space in the layout.
        if (picFiles == null || picFiles.length == 0) {
            gridView.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.INVISIBLE);
        }

        Cards.setOnClickListener(new CardsClickListener(this));

        // With null filePaths the adapter reports zero items, so the grid renders empty without
        // error.
        adapter = new ImageAdapter(this, filePaths, fileNames);
        gridView.setAdapter(adapter); // setting grid view adapter

        gridView.setOnItemClickListener(new GridItemClickListener(this));

    }

    public class ImageAdapter extends BaseAdapter {
        public String[] filepath;
        public Context context;

        public ImageAdapter(Context context, String[] fpath, String[] fname) {
            this.context = context;
            this.filepath = fpath;
        }

        @Override
        public int getCount() {
            // A null path array counts as zero cells.
            return filepath == null ? 0 : filepath.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not a path, so callers index filePaths to find the
            // file.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // getSystemService here belongs to the outer MyPicsBlend activity.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gridView = convertView;
            // Inflate a new view unless an existing one is being reused
            if (convertView == null) {
                gridView = new View(context);

                // get layout from gridview_image.xml
                gridView = inflater.inflate(R.layout.gridview_image, null);
            }

            try {
                ImageView imgView = gridView
                        .findViewById(R.id.imageView);

                // set image based on selected image
                imgView.setImageBitmap(BitmapFactory.decodeFile(filepath[position]));

            } catch (Exception e) {
                // Any exception while binding is reported with a toast, and the cell is still
                // returned.
                Toast.makeText(getApplicationContext(), "SomeThing Went Wrong Please Go back", Toast.LENGTH_LONG).show();
            }

            return gridView;
        }

    }

    @Override
    public void onRestart()
    {
        super.onRestart();

        // Rescans the folder so that images saved while this screen was stopped show up.
        setupGallery();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity before either branch runs; if the interstitial is shown, no
        // HomeBlend intent is sent here.
        super.onBackPressed();

        if (interstitialAd.isLoaded() && interstitialAd != null) {
            interstitialAd.show();
        } else {
            ActivityNavigator.startActivityWithFlags(new Intent(getApplicationContext(), HomeBlend.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pics_blend);
        setupGallery();
    }

}
