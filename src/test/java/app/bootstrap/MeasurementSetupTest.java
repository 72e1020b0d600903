/*
 * Checks IdleTask, which in mode 0 disconnects a ServiceClient after inactivity and in mode 1 only
 * warns that tasks have been queued a long time. The client is built with the thread it must be
 * used on and whether it starts connected. Each run first checks that it is on that thread.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementSetupTest {
    @Test
    public void idleTaskDisconnectsOnlyAConnectedClientAndOthersWarn() {
        ServiceClient client = new ServiceClient(Thread.currentThread(), true);
        new IdleTask(client, new Scheduler(), 0).run();
        assertFalse(client.isConnected());
        assertEquals(Arrays.asList("Inactivity, disconnecting from the service"), client.logger().verbose.messages);
        // The second run finds the client already disconnected and logs nothing, so the verbose
        // count stays at 1.
        new IdleTask(client, new Scheduler(), 0).run();
        assertEquals(1, client.logger().verbose.messages.size());
        new IdleTask(client, new Scheduler(), 1).run();
        assertEquals(Collections.singletonList("Tasks have been queued for a long time"), client.logger().warning.messages);

        // The thread check runs before anything else, even for a client that is not connected.
        ServiceClient elsewhere = new ServiceClient(new Thread(), false);
        try {
            // The client belongs to a fresh thread, so the run fails with IllegalStateException
            // before it reaches the connection check.
            new IdleTask(elsewhere, new Scheduler(), 0).run();
            throw new AssertionError("ran off the worker thread");
        } catch (IllegalStateException expected) {
        }
    }
}
