/*
 * Checks that ActionRunnable passes a request through a ReaderTask to its MessageReader. The first
 * request of 2 is recorded. The second request of 2 fails, and that failure is handed to the
 * listener and closes the reader.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rpc.MessageReader;
import rpc.StreamListener;
import stream.ReaderTask;

public class ActionRunnableTest {
    @Test
    public void deframerRequestFailureReachesTheListenerAndClosesTheReader() {
        MessageReader reader = new MessageReader(3);
        StreamListener listener = new StreamListener();
        ReaderTask task = new ReaderTask(reader, listener);
        new ActionRunnable(task, 2, 5).run();
        assertEquals(2, reader.requested);
        new ActionRunnable(task, 2, 5).run();
        // The IllegalStateException reaches the listener and is not thrown out of run().
        assertTrue(listener.failure instanceof IllegalStateException);
        assertTrue(reader.isClosed());
        // Once closed, nothing more is requested and nothing more fails.
        listener.failure = null;
        new ActionRunnable(task, 1, 5).run();
        assertEquals(2, reader.requested);
        assertNull(listener.failure);
    }
}
