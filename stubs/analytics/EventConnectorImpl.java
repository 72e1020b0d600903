// Stands in for the analytics connector; nothing here builds one, so a logged event goes nowhere.
package analytics;

import android.os.Bundle;

public final class EventConnectorImpl implements EventConnector {
    public void logEvent(String origin, String name, Bundle bundle) {
    }
}
