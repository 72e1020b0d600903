// Stands in for the messaging request deduplicator: pending requests by key.
package requests;

import java.util.HashMap;
import java.util.Map;

public final class RequestTracker {
    public final Map pending = new HashMap();
}
