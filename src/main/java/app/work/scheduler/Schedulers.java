/*
 * Hands eligible work specs from the database to a list of schedulers. Within one transaction it
 * reads a capped list of specs eligible for scheduling, marks each of them as scheduled with the
 * same timestamp, and reads every eligible spec. After the commit, the capped list goes to
 * schedulers whose hasLimitedSlots returns true and the full list goes to the rest.
 */
package app.work.scheduler;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.work.Shared;
import app.work.WorkConfig;
import app.work.model.SpecDao;
import app.work.model.SpecEntry;

import java.util.List;

public abstract class Schedulers {
    public static final String TAG = Shared.makeTag("Schedulers");

    public static void rescheduleEligibleWork(WorkConfig configuration, WorkDatabase workDatabase,
                                              List<JsonParsers> schedulers) {
        // A null or empty scheduler list returns before the database is touched, so nothing is
        // marked as scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        SpecDao workDao = workDatabase.workSpecDao();
        List<SpecEntry> eligibleWorkForScheduling;
        List<SpecEntry> allEligibleWorkSpecs;
        workDatabase.beginTransaction();
        try {
            // Get all the elements eligible for scheduling.
            int maxLimit = Build.VERSION.SDK_INT == 23 ? (configuration.maxSchedulerLimit / 2) : configuration.maxSchedulerLimit;
            // On API 23 the limit is halved with integer division, so a configured limit of 21
            // becomes 10.
            eligibleWorkForScheduling = workDao.eligibleForScheduling(maxLimit);
            allEligibleWorkSpecs = workDao.allEligible();

            if (eligibleWorkForScheduling.size() > 0) {
                long now = System.currentTimeMillis();
                // Update scheduled state.
                for (SpecEntry workSpec : eligibleWorkForScheduling) {
                    workDao.markScheduled(workSpec.id, now);
                }
            }
            // Without this call endTransaction rolls back, and the scheduled marks are lost.
            workDatabase.setTransactionSuccessful();
        } finally {
            //noinspection ThrowFromFinallyBlock
            workDatabase.endTransaction();
        }

        // Scheduling runs after the transaction has ended, so the schedulers receive specs that
        // are already marked as scheduled.
        if (eligibleWorkForScheduling.size() > 0) {
            SpecEntry[] eligibleArray = eligibleWorkForScheduling
                    .toArray(new SpecEntry[eligibleWorkForScheduling.size()]);
            // Delegate to the underlying schedulers.
            for (JsonParsers scheduler : schedulers) {
                if (scheduler.hasLimitedSlots()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }

        if (allEligibleWorkSpecs.size() > 0) {
            SpecEntry[] enqueuedArray = allEligibleWorkSpecs
                    .toArray(new SpecEntry[allEligibleWorkSpecs.size()]);

            // Delegate to the underlying schedulers.
            for (JsonParsers scheduler : schedulers) {
                // These schedulers get every eligible spec, including ones that are not in the
                // capped list.
                if (!scheduler.hasLimitedSlots()) {
                    scheduler.schedule(enqueuedArray);
                }
            }
        }
    }
}
