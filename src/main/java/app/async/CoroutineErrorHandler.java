package app.async;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Error handler that ignores the exceptions passed to it.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Registered under CoroutineExceptionHandler.Key, so it replaces any other handler in a
     * combined context.
     */
    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Empty body: exceptions reaching here are dropped without logging or rethrowing.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
    }
}
