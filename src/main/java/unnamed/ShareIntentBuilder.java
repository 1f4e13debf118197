package unnamed;

import android.content.Context;

import androidx.core.app.ShareCompat;

public class ShareIntentBuilder extends ShareCompat.IntentBuilder {

    public ShareIntentBuilder(Context context) {
        super(context);
    }
}
