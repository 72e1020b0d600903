// Stands in for AndroidX Lifecycle's LifecycleRegistry (lifecycle-runtime, an AAR): it drives a Lifecycle,
// moving each observer to the current state one event at a time; destroyed, it drops them.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final LinkedHashMap<LifecycleObserver, State> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * No thread check is made here, unlike AndroidX's LifecycleRegistry, which throws when this is
     * called off the main thread.
     */
    public void setCurrentState(State next) {
        if (state == next || state == State.DESTROYED) {
            return;
        }
        state = next;
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
        if (next == State.DESTROYED) {
            observers.clear();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.putIfAbsent(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED) == null) {
            sync(observer);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync(LifecycleObserver observer) {
        State at;
        while ((at = observers.get(observer)) != null && at != state) {
            Event event = at.compareTo(state) < 0 ? Event.upFrom(at) : Event.downFrom(at);
            observers.put(observer, event.getTargetState());
            Lifecycling.lifecycleEventObserver(observer).onStateChanged(owner, event);
        }
    }
}
