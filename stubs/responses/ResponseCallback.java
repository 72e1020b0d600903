// Stands in for the measurement network response callback.
package responses;

import java.util.Map;

public interface ResponseCallback {
    void reportEvent(String name, int status, Throwable error, byte[] body, Map headers);
}
