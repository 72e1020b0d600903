/** Stands in for WorkManager's WorkRequest: a piece of work with its id. */
package app.work;

import java.util.UUID;

public class WorkItem {
    public final UUID id;

    public WorkItem(UUID id) {
        this.id = id;
    }
}
