/** Stands in for an R8-merged library class (a WorkManager operation, a coroutine config). */
package androidx.appcompat.widget;

public final class a0_2 {
    public a0_2(int kind, Object value) {
    }
}
