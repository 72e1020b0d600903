// Stands in for the crash reporter's analytics event receiver.
package bundles;

import android.os.Bundle;

public interface BundleListener {
    void logAnalyticsEvent(Bundle bundle);
}
