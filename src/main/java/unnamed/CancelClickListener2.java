/*
 * Adds no code; the constructor only passes the activity up.
 */
package unnamed;

import android.app.Activity;

/**
 * HomeBlend's Cancel button; same as CancelClickListener.
 */
public class CancelClickListener2 extends CancelClickListener {

    public CancelClickListener2(Activity activity) {
        super(activity);
    }
}
