// Stands in for the Realtime Database's auth token provider.
package tokens;

import callbacks.TokenCallback;

public interface AuthTokenSource {
    void fetchAuthToken(boolean forceRefresh, TokenCallback callback);
}
