/*
 * Checks where each screen leads on button clicks, on back and on timers. assertOpens and
 * clickOpens are shared with PermissionsTest and PicturesTest. They read the intents an activity
 * started through its Robolectric shadow, one intent per call. goOffline clears the active
 * network, so ConnectivityChecker and ExitBlend see no connection.
 */
package com.talbenix.photoblenderbindus.debuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AppConstants;
import unnamed.ConnectivityChecker;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Consumes the next started intent. If nothing was started, this throws NullPointerException
     * instead of failing an assertion.
     */
    static void assertOpens(Class<?> screen, Activity from) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void clickOpens(Activity from, int id, Class<?> screen) {
        from.findViewById(id).performClick();
        assertOpens(screen, from);
    }

    /**
     * With no active network info, ConnectivityChecker.checkConnectivity returns false, as the
     * last connectivity test shows.
     */
    private static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Back on the splash neither finishes it nor opens anything. After three seconds of
     * main-looper time it opens ExitBlend and finishes. A second splash shows that closing its
     * interstitial ad takes the same path without waiting.
     */
    @Test
    public void splashIgnoresBackThenOpensExitAfterThreeSeconds() {
        SplashBlend splash = Robolectric.buildActivity(SplashBlend.class).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(ExitBlend.class, splash);
        assertTrue(splash.isFinishing());

        SplashBlend closed = Robolectric.buildActivity(SplashBlend.class).setup().get();
        // Calls the listener directly, since nothing else would fire it in this test.
        closed.interstitialAd.adListener.onAdClosed();
        assertOpens(ExitBlend.class, closed);
        assertTrue(closed.isFinishing());
    }

    @Test
    public void aboutLeadsHomeAndToPrivacy() {
        AboutBlend about = Robolectric.buildActivity(AboutBlend.class).setup().get();
        clickOpens(about, R.id.proceed, HomeBlend.class);
        clickOpens(about, R.id.privacy, PrivacyBlend.class);
        about.onBackPressed();
        assertOpens(HomeBlend.class, about);
    }

    @Test
    public void privacyLoadsPolicyAndBackOpensAbout() {
        PrivacyBlend privacy = Robolectric.buildActivity(PrivacyBlend.class).setup().get();
        WebView web = privacy.findViewById(R.id.webview);
        // The WebView must have been asked to load the policy page while the activity was set up.
        assertEquals("https://policy.example/privacy", shadowOf(web).getLastLoadedUrl());
        privacy.onBackPressed();
        assertOpens(AboutBlend.class, privacy);
    }

    @Test
    public void exitFirstRunOpensAboutOnceAndOnlineShowsAdLayout() {
        // A plain View placed in the static so ExitBlend has an ad view to attach; it is cleared
        // again below so later tests do not find one already attached to a parent.
        AppConstants.adView = new View(RuntimeEnvironment.getApplication());
        ExitBlend exit = Robolectric.buildActivity(ExitBlend.class).setup().get();
        // On the first run ExitBlend opens AboutBlend and stores start=false in the weipref
        // preferences.
        assertOpens(AboutBlend.class, exit);
        assertFalse(exit.getSharedPreferences("weipref", Context.MODE_PRIVATE).getBoolean("start", true));
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ll1).getVisibility());
        assertEquals(exit.layoutContainer, AppConstants.adView.getParent());
        AppConstants.adView = null;

        // Back on this screen neither finishes it nor opens anything; only the exit button
        // finishes it.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        clickOpens(exit, R.id.home, HomeBlend.class);
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());

        // A second ExitBlend finds start=false in the preferences and does not open AboutBlend
        // again.
        assertNull(shadowOf(Robolectric.buildActivity(ExitBlend.class).setup().get()).getNextStartedActivity());
    }

    @Test
    public void exitOfflineShowsSecondLayout() {
        goOffline();
        ExitBlend exit = Robolectric.buildActivity(ExitBlend.class).setup().get();
        // Discards the first-run AboutBlend intent so the later clickOpens sees the home intent.
        shadowOf(exit).getNextStartedActivity();
        // Offline, ll1 becomes INVISIBLE rather than GONE, and ll2 takes over with its own home1
        // and exit1 buttons.
        assertEquals(View.INVISIBLE, exit.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ll2).getVisibility());
        clickOpens(exit, R.id.home1, HomeBlend.class);
        exit.findViewById(R.id.exit1).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void connectivityNeedsAConnectedNetwork() {
        ConnectivityChecker checker = ConnectivityChecker.getInstance(RuntimeEnvironment.getApplication());
        // Robolectric starts with a connected network, so the checker reports a connection until
        // goOffline runs.
        assertTrue(checker.checkConnectivity());
        goOffline();
        assertFalse(checker.checkConnectivity());
    }

    @Test
    public void homeButtonsAndBack() {
        HomeBlend home = Robolectric.buildActivity(HomeBlend.class).setup().get();
        clickOpens(home, R.id.myphotos, MyPicsBlend.class);
        clickOpens(home, R.id.preview, PreviewBlend.class);

        home.findViewById(R.id.share).performClick();
        // Share wraps a send intent in a chooser; the text must name the app and end with a store
        // link built from the package name.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(home.getString(R.string.app_name)));
        assertTrue(text.endsWith("details?id=" + home.getPackageName()));

        home.onBackPressed();
        assertOpens(ExitBlend.class, home);
    }

    @Test
    public void previewHasFourPagesAndBackOpensHome() {
        PreviewBlend preview = Robolectric.buildActivity(PreviewBlend.class).setup().get();
        // The preview pager must offer four pages.
        assertEquals(4, ((ViewPager) preview.findViewById(R.id.viewPageAndroid)).getAdapter().getCount());
        preview.onBackPressed();
        assertOpens(HomeBlend.class, preview);
    }
}
