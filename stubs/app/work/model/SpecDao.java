package app.work.model;

import java.util.List;

/** Stands in for WorkManager's WorkSpecDao. */
public interface SpecDao {
    List<SpecEntry> eligibleForScheduling(int limit);

    List<SpecEntry> allEligible();

    int markScheduled(String id, long startTime);
}
