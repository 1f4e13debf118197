package unnamed;

import android.content.Context;

public class PermissionChecker {

    public static int check(Context context, String permission) {
        return PermissionHelper.checkPermission(context, permission);
    }
}
