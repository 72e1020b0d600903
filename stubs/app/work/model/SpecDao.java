/** Stands in for WorkManager's WorkSpecDao. */
package app.work.model;

import java.util.List;

public interface SpecDao {
    List<SpecEntry> eligibleForScheduling(int limit);

    List<SpecEntry> allEligible();

    int markScheduled(String id, long startTime);
}
