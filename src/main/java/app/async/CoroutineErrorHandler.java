package app.async;

import app.context.ContextElement;
import app.context.ExecutionContext;
import app.coroutines.ErrorHandler;
import app.keys.ElementKeys;

/**
 * Error handler that ignores the exceptions passed to it.
 */
public final class CoroutineErrorHandler extends ContextElement implements ErrorHandler {
    /**
     * Registered under the HANDLER key, so it replaces any other handler in a combined context.
     */
    public CoroutineErrorHandler() {
        super(ElementKeys.HANDLER);
    }

    /**
     * Empty body: exceptions reaching here are dropped without logging or rethrowing.
     */
    @Override
    public final void handleException(ExecutionContext context, Throwable th) {
    }
}
