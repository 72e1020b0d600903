// Stands in for AndroidX Fragment's FragmentTransaction; a commit runs its steps at once.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> steps = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        steps.add(() -> manager.add(fragment, containerViewId));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        steps.add(() -> {
            for (Fragment old : manager.getFragments()) {
                if (old.containerId == containerViewId) {
                    manager.remove(old);
                }
            }
            manager.add(fragment, containerViewId);
        });
        return this;
    }

    /**
     * Runs steps at once, returning 0; AndroidX's commit runs them later and returns a negative id
     * without addToBackStack.
     */
    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Runnable step : steps) {
            step.run();
        }
        return 0;
    }

    public void commitNow() {
        commit();
    }
}
