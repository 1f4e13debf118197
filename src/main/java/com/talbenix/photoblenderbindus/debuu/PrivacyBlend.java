/*
 * Shows a privacy policy web page in a WebView; Back finishes this activity and hands an
 * AboutBlend intent to ActivityNavigator.
 */
package com.talbenix.photoblenderbindus.debuu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.ActivityNavigator;

public class PrivacyBlend extends Activity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same two flags as the other screens, given in the order SINGLE_TOP then CLEAR_TOP.
        ActivityNavigator.startActivityWithFlags(new Intent(getApplicationContext(), AboutBlend.class), Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_blend);
        WebView web = findViewById(R.id.webview);
        web.loadUrl("https://policy.example/privacy");
    }
}
