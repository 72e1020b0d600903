// Stand-in for AndroidX Startup's StartupException, which AppInitializer throws.
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
