// Stand-in for AndroidX Startup's StartupException (kept under the obfuscated name that AppInitializer throws).
package androidx.fragment.app;

public final class y_2 extends RuntimeException {
    public y_2(Throwable cause) {
        super(cause);
    }
}
