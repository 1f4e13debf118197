/*
 * Shows the about screen: it sets the layout, initialises ads with the appId string, loads a big
 * native banner into the adView slot, and gives the proceed and privacy buttons listeners that
 * receive this activity. Back finishes the screen, then asks ActivityNavigator to start HomeBlend
 * with the CLEAR_TOP and SINGLE_TOP flags.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AdMobInitializer;
import unnamed.ActivityNavigator;
import unnamed.NativeAdLoader;
import unnamed.PrivacyClickListener;
import unnamed.ProceedClickListener;

public class AboutBlend extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_blend);

        AdMobInitializer.initialize(this, getResources().getString(R.string.appId));

        new NativeAdLoader().loadAd(AboutBlend.this, NativeAdLoader.BIG_BANNER, R.id.adView, R.layout.native_big_banner, true);

        findViewById(R.id.proceed).setOnClickListener(new ProceedClickListener(this));

        findViewById(R.id.privacy).setOnClickListener(new PrivacyClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.startWithFlags(new Intent(getApplicationContext(), HomeBlend.class), Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP, this);
    }

}
