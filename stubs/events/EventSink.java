package events;

import android.os.Bundle;

// Stands in for the crash reporter's analytics event logger.
public interface EventSink {
    void logAnalyticsEvent(Bundle bundle);
}
