// Stand-in for AndroidX CallbackToFutureAdapter.SafeFuture: the future a Completer sets.
package app.futures;

import java.util.concurrent.CompletableFuture;

public class Entry {
    public final Future future = new Future();

    /** set / setException answer whether this outcome was accepted (false once complete). */
    public static final class Future extends CompletableFuture<Object> {
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
