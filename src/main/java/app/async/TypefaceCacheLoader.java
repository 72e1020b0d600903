package app.async;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import runtime.Checks;

/**
 * Combines the error handler with an empty context and a parent job into a scope.
 */
public final class TypefaceCacheLoader {
    public static final CoroutineErrorHandler ERROR_HANDLER = new CoroutineErrorHandler();

    public TypefaceCacheLoader(final SslSessionInfo asyncTypefaceCache) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // The argument is only checked for non-null and is not otherwise read.
        Checks.checkParam(asyncTypefaceCache, "asyncTypefaceCache");
        CoroutineErrorHandler errorHandler = TypefaceCacheLoader.ERROR_HANDLER;
        // Combines the shared handler, the empty context and a new SupervisorJob without a parent.
        CoroutineScopeKt.CoroutineScope(errorHandler.plus(emptyContext).plus(SupervisorKt.SupervisorJob(null)));
    }
}
