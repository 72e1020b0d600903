// Stands in for the Realtime Database's token relay (not a list class): results reach the
// callback on the executor.
package androidx.recyclerview.widget;

import callbacks.TokenCallback;

import java.util.concurrent.ScheduledExecutorService;

public final class u1_2 {
    public final ScheduledExecutorService executor;
    public final TokenCallback callback;

    public u1_2(ScheduledExecutorService executor, TokenCallback callback, int kind) {
        this.executor = executor;
        this.callback = callback;
    }

    public void s(Object token) {
        executor.execute(() -> callback.onSuccess((String) token));
    }

    public void error(String message) {
        executor.execute(() -> callback.onError(message));
    }
}
