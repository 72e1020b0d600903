/*
 * Runs one of two idle checks against a ServiceClient when the scheduled job fires. Kind 0
 * disconnects a connected client after inactivity; any other kind only logs a warning that tasks
 * have been queued a long time.
 */
package app.bootstrap;

public final class IdleTask extends Job {
    public final int kind;
    public final ServiceClient client;

    @Override
    public final void run() {
        int kind = this.kind;
        ServiceClient client = this.client;
        switch (kind) {
            case 0:
                // The thread check runs before the connection test; a client that is already
                // disconnected is left alone.
                client.checkThread();
                if (client.isConnected()) {
                    client.logger().verbose.log("Inactivity, disconnecting from the service");
                    client.disconnect();
                    return;
                }
                return;
            default:
                client.logger().warning.log("Tasks have been queued for a long time");
                return;
        }
    }

    public IdleTask(ServiceClient client, Scheduler scheduler, int kind) {
        super(scheduler);
        this.kind = kind;
        this.client = client;
    }
}
