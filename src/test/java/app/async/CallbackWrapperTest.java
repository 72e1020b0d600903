/*
 * Checks how CallbackWrapper in mode 2 settles an Entry's future for a Waiter. A null throwable
 * completes the future with the AsyncResult's value, a CancellationException cancels it, and any
 * other throwable fails it. Only a waiter whose outcome is accepted has its entry and owner links
 * cleared.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.coroutines.AsyncResult;
import app.futures.Entry;
import app.futures.Waiter;

import java.util.concurrent.CancellationException;

import org.junit.Test;

public class CallbackWrapperTest {
    /**
     * Builds a waiter already linked to the given entry, which is the state invoke needs before it
     * can settle the future.
     */
    private static Waiter waiter(Entry entry) {
        Waiter waiter = new Waiter();
        waiter.entry = entry;
        return waiter;
    }

    @Test
    public void deferredOutcomeCompletesTheFutureAndClearsLinksOnlyWhenAccepted() throws Exception {
        Entry entry = new Entry();
        Waiter waiter = waiter(entry);
        waiter.owner = "owner";
        new CallbackWrapper(2, waiter, (AsyncResult) () -> "v").invoke(null);
        assertEquals("v", entry.future.get());
        assertTrue(waiter.done);
        assertNull(waiter.entry);
        assertNull(waiter.owner);
        // Already complete: the outcome is refused and the links stay.
        Waiter late = waiter(entry);
        // The entry already holds "v", so this cancellation loses. Even so, done is still set,
        // which shows that done is set whether or not the outcome was accepted.
        new CallbackWrapper(2, late, null).invoke(new CancellationException());
        assertTrue(late.done);
        assertSame(entry, late.entry);

        Entry cancelled = new Entry();
        new CallbackWrapper(2, waiter(cancelled), null).invoke(new CancellationException());
        assertTrue(cancelled.future.isCancelled());
        Entry failed = new Entry();
        new CallbackWrapper(2, waiter(failed), null).invoke(new IllegalStateException("x"));
        // A plain exception fails the future without counting as a cancellation, unlike the
        // CancellationException case above.
        assertTrue(failed.future.isCompletedExceptionally() && !failed.future.isCancelled());
    }
}
