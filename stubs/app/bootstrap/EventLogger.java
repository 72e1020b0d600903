// Stands in for the measurement upload service's response handler: a failed upload is logged.
package app.bootstrap;

import android.util.Log;

import java.util.Map;

public class EventLogger {
    public void handleResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        if (error != null || status < 200 || status >= 300) {
            Log.w("EventLogger", "Upload of " + name + " failed: " + status, error);
        }
    }
}
