/*
 * Shows the splash image full-screen while ads start and an interstitial for the
 * adMobInterstitial1 unit loads with a SplashAdListener. onCreate then schedules three pieces of
 * work: SplashThreadRunnable through runOnUiThread, a background task that only sleeps, and
 * SplashDelayRunnable posted to run after 3000 ms. Back presses are ignored on this screen.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import unnamed.AdMobInitializer;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.SplashAdListener;
import unnamed.SplashDelayRunnable;
import unnamed.SplashThreadRunnable;

public class SplashBlend extends Activity {

    public InterstitialAd interstitialAd;

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.adMobInterstitial1));

        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(adRequest);
        }

        interstitialAd.setAdListener(new SplashAdListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdMobInitializer.initialize(this, getResources().getString(R.string.appId));

        //Interstitial Ad to display on loading splash screen
        loadInterstitialAd();

        ImageView appLogo = new ImageView(this);
        appLogo.setImageResource(R.drawable.splash);
        appLogo.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(appLogo);

        // onCreate is already on the UI thread, so runOnUiThread calls Thread.run at once, and
        // that runs SplashThreadRunnable inline without starting a new thread.
        runOnUiThread(new Thread(new SplashThreadRunnable(this)));

        // Background task that only waits
        new SplashBlend.SplashLoadTask().execute();

        //Next Activity after splash
        new Handler().postDelayed(new SplashDelayRunnable(this), 3000);
    }

    private class SplashLoadTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {

            // Sleeps five times in a row
            for (int i = 0; i < 5; i++) {
                try {
                    // Five sleeps of 850 ms last about 4250 ms in total, longer than the 3000 ms
                    // delay, and onPostExecute discards the result.
                    Thread.sleep(850);
                } catch (InterruptedException e) {
                    // Thread.interrupted clears the interrupt flag, so after an interrupt the loop
                    // goes on to its next sleep.
                    Thread.interrupted();
                }
            }

            return "Executed";
        }

        @Override
        public void onPostExecute(String result) {

        }
    }

    @Override
    public void onBackPressed() {
        /*super is not called*/
    }
}
