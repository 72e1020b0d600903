package app.async;

import app.context.EmptyContext;
import app.coroutines.ParentJob;
import app.util.Checks;

/**
 * Combines the error handler with an empty context and a parent job into a scope.
 */
public final class TypefaceCacheLoader {
    public static final CoroutineErrorHandler ERROR_HANDLER = new CoroutineErrorHandler();

    public TypefaceCacheLoader(final SslSessionInfo asyncTypefaceCache) {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // The argument is only checked for non-null and is not otherwise read.
        Checks.checkParam(asyncTypefaceCache, "asyncTypefaceCache");
        CoroutineErrorHandler errorHandler = TypefaceCacheLoader.ERROR_HANDLER;
        // Combines the shared handler, the empty context and a new ParentJob without a parent.
        Checks.createScope(Checks.combine(errorHandler, emptyContext).plus(new ParentJob(null)));
    }
}
