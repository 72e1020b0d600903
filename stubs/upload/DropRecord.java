// Stands in for a dropped-events record: the log source, how many, and why.
package upload;

import events.DropReason;

public final class DropRecord {
    public final String logSource;
    public final long count;
    public final DropReason reason;

    public DropRecord(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
