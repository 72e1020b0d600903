// Stands in for AndroidX Core's ActivityCompat.requestPermissions.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // This stub has no check for null or empty permission names; AndroidX throws
        // IllegalArgumentException for them.
        activity.requestPermissions(permissions, requestCode);
    }
}
