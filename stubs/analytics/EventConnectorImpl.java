// Stands in for the analytics connector: logged events are kept in memory as "origin/name".
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventConnectorImpl implements EventConnector {
    public final List<String> events = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle bundle) {
        events.add(origin + "/" + name);
        params.add(bundle);
    }
}
