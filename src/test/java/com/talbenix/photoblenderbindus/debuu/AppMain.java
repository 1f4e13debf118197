/*
 * Drives the app's screens in a Robolectric sandbox the way a user reaches them. It takes the
 * launcher intent from the package manager, builds that activity through create, start and resume,
 * and prints its visible view tree. It then follows the activity that screen started, and stops
 * when a screen starts nothing. The splash screen first gets three seconds of main-looper time,
 * because it opens its next screen only after that delay. print walks the views recursively but
 * keeps one indent, so the output is a flat list.
 */
package com.talbenix.photoblenderbindus.debuu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user does: the manifest's launcher activity, then each screen it opens in
 * turn, printing what each shows. Kept out of the test run; start it with mvn test -Dtest=AppMain.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMain {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // asSubclass throws ClassCastException if the class named by the intent's component is
            // not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView(), "   ");
            if (activity instanceof SplashBlend) {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                System.out.println("   (3 s later; finishing: " + activity.isFinishing() + ")");
            }
            // Takes an intent this activity started, or null when it started none, which ends the
            // loop; only one started intent per screen is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses print their text here and are never descended
        // into.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "image " + ((ImageView) view).getDrawable().getIntrinsicWidth() + "x" + ((ImageView) view).getDrawable().getIntrinsicHeight());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
