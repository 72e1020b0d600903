/** Stands in for WorkManager's Scheduler (not app.adapters.JsonParsers). */
package app.work.scheduler;

import app.work.model.SpecEntry;

public interface JsonParsers {
    void schedule(SpecEntry... specs);

    boolean hasLimitedSlots();
}
