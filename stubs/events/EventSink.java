// Stands in for the crash reporter's analytics event logger.
package events;

import android.os.Bundle;

public interface EventSink {
    void logAnalyticsEvent(Bundle bundle);
}
