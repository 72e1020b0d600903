package androidx.appcompat.widget;

/** Stands in for an R8-merged library class (a WorkManager operation, a coroutine config); a kind and a value. */
public final class a0_2 {
    public final int kind;
    public final Object value;

    public a0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
