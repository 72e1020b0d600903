/*
 * Tests rescheduling of eligible work specs against an in-memory Db that logs every transaction
 * and DAO call, and a Scheduler that records the ids it receives. The assertions check both the
 * order of the database steps and what each scheduler got. Schedulers with limited slots get only
 * the batch read with the configured limit; the others get every eligible spec. A last test checks
 * the id lists of a continuation chain and its cycle check.
 */
package app.work.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase;

import app.work.WorkConfig;
import app.work.WorkItem;
import app.work.model.SpecDao;
import app.work.model.SpecEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchedulersTest {

    /**
     * Each override appends to log, so a test can assert the exact order of steps. With failAll
     * set, allEligible throws before it logs anything.
     */
    static final class Db extends WorkDatabase implements SpecDao {
        final List<String> log = new ArrayList<>();
        List<SpecEntry> eligible = List.of(new SpecEntry("a"), new SpecEntry("b"));
        List<SpecEntry> all = List.of(new SpecEntry("a"), new SpecEntry("b"), new SpecEntry("c"));
        boolean failAll;

        public SpecDao workSpecDao() { return this; }
        public void beginTransaction() { log.add("begin"); }
        public void setTransactionSuccessful() { log.add("success"); }
        public void endTransaction() { log.add("end"); }
        public List<SpecEntry> eligibleForScheduling(int limit) { log.add("eligible " + limit); return eligible; }
        public List<SpecEntry> allEligible() {
            if (failAll) throw new IllegalStateException("disk");
            log.add("all");
            return all;
        }
        public int markScheduled(String id, long time) { log.add("mark " + id); return 1; }
    }

    static final class Scheduler implements JsonParsers {
        final boolean limited;
        final List<String> got = new ArrayList<>();

        Scheduler(boolean limited) { this.limited = limited; }
        public boolean hasLimitedSlots() { return limited; }
        public void schedule(SpecEntry... specs) {
            for (SpecEntry spec : specs) got.add(spec.id);
        }
    }

    @Test
    public void limitedSchedulersGetTheMarkedBatchAndOthersEveryEligibleSpec() {
        Db db = new Db();
        WorkConfig config = new WorkConfig();
        // The limit reaches the DAO unchanged, logged as "eligible 2"; with a default config it is
        // 20.
        config.maxSchedulerLimit = 2;
        Scheduler limited = new Scheduler(true);
        Scheduler open = new Scheduler(false);
        Schedulers.rescheduleEligibleWork(config, db, List.of(limited, open));
        // Only the batch, a and b, is marked. Both reads and both marks happen inside one
        // transaction, which is committed before it ends.
        assertEquals(List.of("begin", "eligible 2", "all", "mark a", "mark b", "success", "end"), db.log);
        assertEquals(List.of("a", "b"), limited.got);
        assertEquals(List.of("a", "b", "c"), open.got);
    }

    @Test
    public void withoutSchedulersNothingIsReadAndAFailureRollsBack() {
        Db db = new Db();
        // Empty and null scheduler lists return before any transaction starts, so the log stays
        // empty.
        Schedulers.rescheduleEligibleWork(new WorkConfig(), db, Collections.emptyList());
        Schedulers.rescheduleEligibleWork(new WorkConfig(), db, null);
        assertTrue(db.log.isEmpty());
        db.failAll = true;
        Scheduler open = new Scheduler(false);
        assertThrows(IllegalStateException.class, () -> Schedulers.rescheduleEligibleWork(new WorkConfig(), db, List.of(open)));
        // allEligible throws before it logs "all", so no mark or success follows. end still runs,
        // and the exception reaches the caller.
        assertEquals(List.of("begin", "eligible 20", "end"), db.log);
        assertTrue(open.got.isEmpty());
    }

    @Test
    public void continuationKeepsIdsInOrderAndFindsNoCycle() {
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        WorkContinuationImpl chain = new WorkContinuationImpl(new WorkManagerImpl(), List.of(new WorkItem(first), new WorkItem(second)));
        assertEquals(List.of(first.toString(), second.toString()), chain.allIds);
        assertEquals(chain.allIds, chain.prerequisiteIds);
        HashSet<String> seen = new HashSet<>(Set.of("other", first.toString()));
        assertFalse(WorkContinuationImpl.hasCycle(chain, seen));
        // hasCycle returns with the chain's ids taken back out of the set, including first, which
        // was already there. Only "other" is left.
        assertEquals(Set.of("other"), seen);
    }
}
