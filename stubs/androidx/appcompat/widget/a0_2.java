/** Stands in for a library class that several callers share (a WorkManager operation, a coroutine config). */
package androidx.appcompat.widget;

public final class a0_2 {
    public a0_2(int kind, Object value) {
    }
}
