/*
 * Shows the exit screen, with a native ad when online and a fallback layout when offline. On first
 * launch it also starts AboutBlend on top of itself and clears the start flag. The ad view is one
 * static instance in AppConstants, attached to the container here and detached in onDestroy so a
 * later exit screen can attach it again. Back does nothing, and the four home and exit buttons get
 * listeners that receive this activity.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AppConstants;
import unnamed.ConnectivityChecker;
import unnamed.Exit1ClickListener;
import unnamed.ExitClickListener;
import unnamed.Home1ClickListener;
import unnamed.HomeClickListener;

public class ExitBlend extends Activity {

    public LinearLayout layoutContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_blend);

        // Reads the start flag from the "weipref" preferences, true when never written; the write
        // below goes through AppConstants.savePreference.
        Boolean isFirstRun = getSharedPreferences("weipref", MODE_PRIVATE).getBoolean("start", true);
        if (isFirstRun) {
            startActivity(new Intent(getApplicationContext(), AboutBlend.class));
            new AppConstants().savePreference(this, "start", false);
        }

        // Native Add Exit
        layoutContainer = findViewById(R.id.recyclerView_layout);

        // Check connectivity exists
        boolean connectStatus = ConnectivityChecker.getInstance(this).checkConnectivity();
        // Check here for internet connectivity for add
        if (connectStatus) {
            try {
                // addView throws IllegalStateException if the shared ad view still has another
                // parent; the catch swallows it and the screen shows without the ad.
                if (AppConstants.adView != null) {
                    layoutContainer.addView(AppConstants.adView);
                }
            } catch (Exception ignored) {

            }
        }

        if (ConnectivityChecker.getInstance(this).checkConnectivity()) {
            findViewById(R.id.ll1).setVisibility(View.VISIBLE);
            findViewById(R.id.ll2).setVisibility(View.INVISIBLE);
        } else {
            layoutContainer = findViewById(R.id.recyclerView_layout);
            layoutContainer.setVisibility(View.GONE);
            findViewById(R.id.ll1).setVisibility(View.INVISIBLE);
            findViewById(R.id.ll2).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.home).setOnClickListener(new HomeClickListener(this));

        findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this));

        findViewById(R.id.home1).setOnClickListener(new Home1ClickListener(this));

        findViewById(R.id.exit1).setOnClickListener(new Exit1ClickListener(this));

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (AppConstants.adView != null) {
                // Detaching the static ad view lets a new container add it later; only done when
                // an ad view exists.
                layoutContainer.removeAllViews();
            }

        } catch (Exception ignored) {

        }
    }
}
