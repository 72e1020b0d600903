// Stands in for the measurement service client: its worker thread, its connection and its log.
package app.bootstrap;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient {
    public final Thread worker;
    public boolean connected;
    public final Logger log = new Logger();

    public ServiceClient(Thread worker, boolean connected) {
        this.worker = worker;
        this.connected = connected;
    }

    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public Logger logger() {
        return log;
    }

    public void disconnect() {
        connected = false;
    }

    public static final class Logger {
        public final Channel verbose = new Channel();
        public final Channel warning = new Channel();
    }

    public static final class Channel {
        public final List<String> messages = new ArrayList<>();

        public void log(String message) {
            messages.add(message);
        }
    }
}
