package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogBuilder {

    /**
     * The platform builder: the screens are plain Activities without an AppCompat theme.
     */
    public static class DialogBuilder extends AlertDialog.Builder {

        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
