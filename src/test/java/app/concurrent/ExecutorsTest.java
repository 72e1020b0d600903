/*
 * Checks three thread helpers under Robolectric. The first is the process-wide main-thread
 * executor, which queues work until the main looper is drained. The second is the disk-io pool,
 * which names its workers by index. The third is the named thread factory, which builds names from
 * a prefix plus either its own counter or an AtomicLong that several factories share.
 */
package app.concurrent;

import static testing.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {

    @Test
    public void mainThreadPostsRunWhenTheMainLooperRuns() {
        MainThreadExecutor executor = MainThreadExecutor.getInstance();
        // getInstance must hand back one object every time, so posts from any caller land on the
        // same handler.
        assertSame(executor, MainThreadExecutor.getInstance());
        List<String> ran = new ArrayList<>();
        executor.post(() -> ran.add("a"));
        // The handler is read between the two posts and compared after the second, so a later post
        // must reuse the handler made earlier rather than build a new one.
        Handler handler = executor.threads.mainHandler;
        executor.post(() -> ran.add("b"));
        assertSame(handler, executor.threads.mainHandler);
        // Posting only queues the work; nothing runs until idle() drains the main looper, which
        // then runs both tasks in posting order.
        assertTrue(ran.isEmpty());
        idle();
        assertEquals(List.of("a", "b"), ran);
    }

    @Test
    public void diskIoPoolNamesItsThreads() throws Exception {
        ThreadPools pools = new ThreadPools();
        // Worker names count from 0, so the first thread of a new pool is "arch_disk_io_0"; the
        // five-second timeout keeps a stalled pool from hanging the test.
        assertEquals("arch_disk_io_0", pools.executor.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS));
        pools.executor.shutdown();
    }

    @Test
    public void otherFactoryKindsNameTheirThreads() throws Exception {
        Runnable nothing = () -> { };
        // With 1 the prefix is wrapped and numbered from 1 per factory; with 2 every thread gets
        // the bare prefix and no number.
        NamedThreadFactory ads = new NamedThreadFactory("x", 1);
        assertEquals("AdWorker(x) #1", ads.newThread(nothing).getName());
        assertEquals("AdWorker(x) #2", ads.newThread(nothing).getName());
        ThreadFactory fixed = new NamedThreadFactory("Fixed", 2);
        assertEquals("Fixed", fixed.newThread(nothing).getName());
        assertEquals("Fixed", fixed.newThread(nothing).getName());
        // Both factories draw from one counter, so the first takes 5 and the second continues at
        // 6; starting the thread then proves it runs the runnable it was given.
        AtomicLong shared = new AtomicLong(5);
        assertEquals("io-5", new NamedThreadFactory("io-", shared).newThread(nothing).getName());
        CompletableFuture<Boolean> ran = new CompletableFuture<>();
        Thread thread = new NamedThreadFactory("net-", shared).newThread(() -> ran.complete(true));
        assertEquals("net-6", thread.getName());
        thread.start();
        assertTrue(ran.get(5, TimeUnit.SECONDS));
    }
}
