// Stand-in for the Realtime Database's Utilities: c = hardAssert, h = wrapOnComplete(null).
package eb;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class n_2 {
    private n_2() {
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }

    public static g_2 h() {
        return new g_2(new TaskCompletionSource<>());
    }
}
