package bundles;

import android.os.Bundle;

// Stands in for the crash reporter's analytics event receiver.
public interface BundleListener {
    void logAnalyticsEvent(Bundle bundle);
}
