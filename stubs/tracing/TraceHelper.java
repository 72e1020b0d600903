// Stand-in for AndroidX Tracing's Trace.isEnabled(): asks the platform whether a trace is being recorded.
package tracing;

import android.os.Trace;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static boolean isEnabled() {
        // This stub calls the API 29 platform method directly, where AndroidX Tracing uses
        // reflection on older releases.
        return Trace.isEnabled();
    }
}
