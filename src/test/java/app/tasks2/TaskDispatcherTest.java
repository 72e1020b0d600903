/*
 * TaskDispatcher takes an int plus the objects for one job, and these tests drive five such jobs.
 * One is LRU garbage collection, another applies an acknowledged mutation batch to a local store,
 * and a third filters query results. The last two fetch a token through a provider holder on an
 * executor and clean up an uploader's event store. Each test builds its inputs by hand, runs the
 * job once and then inspects what it changed.
 */
package app.tasks2;

import static testing.Steps.*;
import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import authproviders.ProviderHolder;
import callbacks.TokenCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.ByteString;
import events.DropReason;
import filters.DocumentFilter;
import eventstore.EventStore;
import local.*;
import maps.VersionMap;
import model.*;
import mutation.*;
import params.CollectorParams;
import tokenimpl.DefaultTokenProvider;
import upload.Uploader;

import java.util.*;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * Sequence numbers above half of numbers are reported as targets and those from 1 to half as
     * orphaned documents. bound starts at -2 so a test can tell that removeTargets was never
     * called.
     */
    static final class Lru implements LruDelegate {
        final long bytes, numbers;
        long bound = -2;
        Lru(long bytes, long numbers) { this.bytes = bytes; this.numbers = numbers; }
        public long getByteSize() { return bytes; }
        public long getSequenceNumberCount() { return numbers; }
        public void forEachTarget(BufferConsumer c) { for (long n = numbers; n > numbers / 2; n--) c.accept(n); }
        public void forEachOrphanedDocument(BufferConsumer c) { for (long n = 1; n <= numbers / 2; n++) c.accept(n); }
        public int removeTargets(long bound, SparseArray active) { this.bound = bound; return 1; }
        /**
         * Both removals must receive the same bound, so one computed value drives both.
         */
        public int removeOrphanedDocuments(long bound) { assertEquals(this.bound, bound); return 2; }
    }

    /**
     * Runs one collection with the given threshold and sizes, requires the Firestore log to
     * contain logged, and returns the bound passed to removeTargets.
     */
    private static long collect(long minCacheSize, long bytes, long numbers, String logged) {
        Lru lru = new Lru(bytes, numbers);
        ShadowLog.clear();
        new TaskDispatcher(7, new LocalStore(new RemoteDocumentCache()), new LruCollector(new CollectorParams(minCacheSize), lru)).execute();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Firestore")) log.append(item.msg);
        assertTrue(log.toString(), log.toString().contains(logged));
        return lru.bound;
    }

    @Test
    public void lruCollectsTheLowestTenthUpToAThousand() {
        // A threshold of -1 disables collection, and 50 bytes under a threshold of 100 skips it;
        // in both cases the bound stays -2.
        assertEquals(-2, collect(-1, 500, 30, "Garbage collection skipped; disabled"));
        assertEquals(-2, collect(100, 50, 30, "Cache size 50 is lower than threshold 100"));
        // 30 numbers give a tenth of 3, and the 3rd lowest number is 3; "Removed 2 documents"
        // comes from removeOrphanedDocuments returning 2.
        assertEquals(3, collect(100, 200, 30, "Removed 2 documents"));
        // 25000 numbers give a tenth of 2500, capped at 1000, and the 1000th lowest is 1000.
        assertEquals(1000, collect(100, 200, 25000, "maximum of 1000 from 2500"));
        // With 5 numbers a tenth is 0 in integer arithmetic, and the bound comes back as -1.
        assertEquals(-1, collect(100, 200, 5, "Removed 1 targets"));
    }

    @Test
    public void acknowledgedBatchUpdatesOnlyOlderDocuments() {
        RemoteDocumentCache cache = new RemoteDocumentCache();
        DocKey a = new DocKey("shops/a"), b = new DocKey("shops/b");
        // a is stored at version 1 with no data; b at version 9 with name "kept".
        cache.add(new DocumentResult(a, new DocVersion(1), 2), new DocVersion(1));
        DocumentResult newer = new DocumentResult(b, new DocVersion(9), 2);
        newer.data.put("name", "kept");
        cache.add(newer, new DocVersion(9));
        LocalStore store = new LocalStore(cache);
        MutationBatch batch = new MutationBatch(7, Arrays.asList(new Mutation(a, Map.of("name", "A")), new Mutation(b, Map.of("name", "B"))));
        store.mutationQueue.batches.add(batch);
        store.overlayCache.keysByBatch.put(7, Set.of(a, b));
        VersionMap versions = new VersionMap();
        // Both acknowledged versions are 5. a's stored version 1 is older, so it takes the write,
        // and b's stored version 9 is newer, so its data stays.
        versions.entries.put(a, new DocVersion(5));
        versions.entries.put(b, new DocVersion(5));
        // The first result's extra field "at" is merged into a's data alongside the written name.
        List results = Arrays.asList(new MutationResult(new DocVersion(5), Map.of("at", 12L)), new MutationResult(new DocVersion(5), Map.of()));
        ByteString token = new ByteString(new byte[] {1});
        Map out = (Map) new TaskDispatcher(0, store, new MutationBatchResult(batch, new DocVersion(6), results, token, versions)).execute();

        assertEquals(Map.of("name", "A", "at", 12L), cache.get(a).data);
        // The batch's commit version 6 becomes a's read time.
        assertEquals(6, cache.readTimes.get(a).micros);
        assertEquals(Map.of("name", "kept"), cache.get(b).data);
        // The acknowledged batch leaves the queue, its stream token is kept, and batch 7's overlay
        // keys are dropped. An overlay then remains only for a.
        assertTrue(store.mutationQueue.batches.isEmpty());
        assertSame(token, store.mutationQueue.lastStreamToken);
        assertTrue(store.overlayCache.keysByBatch.isEmpty());
        assertEquals(Set.of(a), store.localDocuments.overlays.keySet());
        // The returned map covers every key in the batch, including b, whose data was not changed.
        assertEquals(Set.of(a, b), out.keySet());

        MutationBatch next = new MutationBatch(8, Arrays.asList(new Mutation(a, Map.of())));
        store.mutationQueue.batches.add(next);
        try {
            // An empty VersionMap fails the check that each written document has an acknowledged
            // version, raised as an AssertionError.
            new TaskDispatcher(0, store, new MutationBatchResult(next, new DocVersion(7), results, token, new VersionMap())).execute();
            fail();
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage().contains("docVersions should contain every doc in the write."));
        }
    }

    @Test
    public void queryKeepsMatchingAndLocallyChangedDocuments() {
        DocKey a = new DocKey("shops/a"), b = new DocKey("shops/b");
        DocumentResult match = new DocumentResult(a, new DocVersion(1), 2), other = new DocumentResult(b, new DocVersion(1), 2);
        match.data.put("name", "A");
        DocumentFilter named = new DocumentFilter();
        named.field = "name";
        named.value = "A";
        // The filter keeps documents whose name equals "A"; a non-matching document is still kept
        // when its key is in the set of locally changed keys.
        assertEquals(true, new TaskDispatcher(0, named, Set.of()).apply(match));
        assertEquals(false, new TaskDispatcher(0, named, Set.of()).apply(other));
        assertEquals(true, new TaskDispatcher(0, named, Set.of(b)).apply(other));
    }

    @Test
    public void tokensReachTheCallbackOnTheExecutor() throws Exception {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        List<String> got = Collections.synchronizedList(new ArrayList<>());
        TokenCallback callback = new TokenCallback() {
            public void onSuccess(String token) { got.add("ok:" + token); }
            public void onError(String error) { got.add("error:" + error); }
        };
        ProviderHolder appCheck = new ProviderHolder(0);
        // The holder starts with no provider, which still reports success with a null token.
        new TaskDispatcher(0, appCheck, executor).fetchAuthToken(false, callback);
        appCheck.providerRef.set(new DefaultTokenProvider());
        new TaskDispatcher(0, appCheck, executor).fetchAuthToken(false, callback);
        ProviderHolder auth = new ProviderHolder(1);
        auth.providerRef.set(FirebaseAuth.getInstance());
        // After FirebaseAuth.reset() no user is signed in, so the forced fetch reports an error
        // rather than a token.
        FirebaseAuth.reset();
        new TaskDispatcher(0, auth, executor).fetchAuthToken(true, callback);
        // Callbacks run on the executor, so the test drains the main looper, then shuts the
        // executor down and waits up to five seconds before reading got. With one pool thread the
        // results arrive in submission order.
        idle();
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals("ok:null", got.get(0));
        assertEquals(39, got.get(1).length());
        assertEquals("error:No user is signed in", got.get(2));
    }

    @Test
    public void uploaderCleanupDeletesSentEventsAndRecordsDrops() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY)");
        db.execSQL("INSERT INTO events VALUES (1), (2), (3)");
        EventStore store = new EventStore(db);
        // Rows whose _id is in the list are deleted, leaving only 2.
        new TaskDispatcher(3, new Uploader(store, null), Arrays.asList(1L, 3L)).runCleanup();
        assertEquals("2", db.compileStatement("SELECT group_concat(_id) FROM events").simpleQueryForString());
        db.close();
        // With no ids nothing is issued, so a store without a database is not touched.
        new TaskDispatcher(3, new Uploader(new EventStore(null), null), Collections.emptyList()).runCleanup();
        // A map of log source to count records one drop per entry in the second store, with reason
        // INVALID_PAYLOD and the count widened to long.
        new TaskDispatcher(0, new Uploader(null, store), Map.of("clicks", 4)).runCleanup();
        assertEquals("clicks", store.drops.get(0).logSource);
        assertEquals(4L, store.drops.get(0).count);
        assertEquals(DropReason.INVALID_PAYLOD, store.drops.get(0).reason);
    }
}
