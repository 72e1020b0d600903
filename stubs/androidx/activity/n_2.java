package androidx.activity;

// Stands in for a compiler-merged lambda posted as a Runnable; it keeps its owner and kind and
// has no body of its own here.
public final class n_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public n_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
