package responses;

import java.util.Map;

// Stands in for the measurement network response callback.
public interface ResponseCallback {
    void reportEvent(String name, int status, Throwable error, byte[] body, Map headers);
}
