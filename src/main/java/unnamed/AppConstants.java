/*
 * Holds values shared between the screens and one helper that stores a boolean setting.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Shared values: the saved-pictures folder, the exit screen's ad view and the "weipref" settings.
 */
public class AppConstants {

    /**
     * Folder at the external storage root where blends are saved and listed.
     */
    public static final String FOLDER_NAME = "PictureBlends";

    /**
     * Set by whoever holds an ad view to show on the exit screen; null when there is none.
     */
    public static View adView;

    /**
     * apply returns before the value reaches disk; the method is not static, so callers need an
     * AppConstants object.
     */
    public void savePreference(Context context, String key, boolean value) {
        context.getSharedPreferences("weipref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
