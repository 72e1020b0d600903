// Stands in for the measurement upload service's response handler: it keeps the last response.
package app.bootstrap;

import android.util.Log;

import java.util.Map;

public class EventLogger {
    public String lastName;
    public int lastStatus;
    public byte[] lastBody;

    public void handleResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        lastName = name;
        lastStatus = status;
        lastBody = body;
        if (error != null || status < 200 || status >= 300) {
            Log.w("EventLogger", "Upload of " + name + " failed: " + status, error);
        }
    }
}
