// Stands in for AndroidX Lifecycle's Lifecycle (with its registry): a current state whose changes reach LiveData.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private State state = State.INITIALIZED;
    final ArrayList<Runnable> listeners = new ArrayList<>();

    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State newState) {
        if (state == newState || state == State.DESTROYED) {
            return;
        }
        state = newState;
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
        if (newState == State.DESTROYED) {
            listeners.clear();
        }
    }
}
