// Stands in for the token completion listener (TokenProvider.GetTokenCompletionListener) that the Realtime
// Database's Context puts around a token provider: results reach the callback on the executor.
package com.google.firebase.database.core;

import java.util.concurrent.ScheduledExecutorService;

import callbacks.TokenCallback;

public final class TokenCompletionRelay {
    public final ScheduledExecutorService executor;
    public final TokenCallback callback;

    public TokenCompletionRelay(ScheduledExecutorService executor, TokenCallback callback, int kind) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onSuccess(Object token) {
        executor.execute(() -> callback.onSuccess((String) token));
    }

    public void onError(String message) {
        executor.execute(() -> callback.onError(message));
    }
}
