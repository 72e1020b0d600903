package app.work;

import java.util.UUID;

/** Stands in for WorkManager's WorkRequest: a piece of work with its id. */
public class WorkItem {
    public final UUID id;

    public WorkItem(UUID id) {
        this.id = id;
    }
}
