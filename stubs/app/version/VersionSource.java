// Stands in for the version probe: the platform's API level.
package app.version;

import android.os.Build;

public final class VersionSource {
    public static int current() {
        return Build.VERSION.SDK_INT;
    }
}
