// Stands in for AndroidX Core's ActivityCompat.requestPermissions.
package app.permission;

import android.app.Activity;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
