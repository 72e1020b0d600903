package tokens;

import callbacks.TokenCallback;

// Stands in for the Realtime Database's auth token provider.
public interface AuthTokenSource {
    void fetchAuthToken(boolean forceRefresh, TokenCallback callback);
}
