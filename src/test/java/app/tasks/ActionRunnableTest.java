package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.internal.z0_2;

import components.ItemController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rpc.MessageReader;
import rpc.StreamController;
import rpc.StreamListener;
import stream.ReaderTask;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Test
    public void deframerRequestFailureReachesTheListenerAndClosesTheReader() {
        MessageReader reader = new MessageReader(3);
        StreamListener listener = new StreamListener();
        ReaderTask task = new ReaderTask(reader, listener);
        new ActionRunnable(task, 2, 5).run();
        assertEquals(2, reader.requested);
        new ActionRunnable(task, 2, 5).run();
        assertTrue(listener.failure instanceof IllegalStateException);
        assertTrue(reader.isClosed());
        // Once closed, nothing more is requested and nothing more fails.
        listener.failure = null;
        new ActionRunnable(task, 1, 5).run();
        assertEquals(2, reader.requested);
        assertNull(listener.failure);
    }

    @Test
    public void eachKindActsOnItsOwnTarget() {
        StreamController stream = new StreamController();
        new ActionRunnable(stream, 4, 9).run();
        assertEquals(4, stream.flow.requested);
        StreamListener listener = new StreamListener();
        new ActionRunnable(listener, 3, 6).run();
        assertEquals(3, listener.delegate.requested);
        ItemController controller = new ItemController();
        new ActionRunnable(controller, 5, 4).run();
        assertEquals(5, controller.state);
        z0_2 client = new z0_2();
        new ActionRunnable(client, 2, 2).run();
        assertFalse(client.connected);
        assertEquals(2, client.suspendedCause);
        new ActionRunnable(0, new CustomRecyclerView(RuntimeEnvironment.getApplication())).run();
    }
}
