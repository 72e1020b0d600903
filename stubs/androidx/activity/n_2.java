// Stands in for a compiler-merged lambda posted as a Runnable; it has no body of its own here.
package androidx.activity;

public final class n_2 implements Runnable {
    public n_2(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
