package app.work.scheduler;

import app.work.model.SpecEntry;

/** Stands in for WorkManager's Scheduler (not app.adapters.JsonParsers). */
public interface JsonParsers {
    void schedule(SpecEntry... specs);

    boolean hasLimitedSlots();
}
