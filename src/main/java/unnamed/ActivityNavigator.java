/*
 * Helpers that add two intent flags and start the intent from the given activity; callers pass
 * SINGLE_TOP and CLEAR_TOP.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts screens from the activities and their listeners.
 */
public class ActivityNavigator {

    /**
     * Adds both flags to the intent and starts it from the given activity.
     */
    public static void startActivityWithFlags(Intent intent, int flag1, int flag2, Activity activity) {
        intent.addFlags(flag1);
        intent.addFlags(flag2);
        activity.startActivity(intent);
    }

    /**
     * A shorter name for the same call; both names add the flags the same way.
     */
    public static void startWithFlags(Intent intent, int flag1, int flag2, Activity activity) {
        startActivityWithFlags(intent, flag1, flag2, activity);
    }
}
