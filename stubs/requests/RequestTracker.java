package requests;

import java.util.HashMap;
import java.util.Map;

// Stands in for the messaging request deduplicator: pending requests by key.
public final class RequestTracker {
    public final Map pending = new HashMap();
}
