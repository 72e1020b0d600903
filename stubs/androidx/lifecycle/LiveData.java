// Stands in for AndroidX Lifecycle's LiveData: observers get the latest value while their owner is
// at least STARTED, and are dropped when it is destroyed.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class LiveData<T> {
    private Object data;
    private int version = -1;
    private final LinkedHashMap<Observer<? super T>, Binding> observers = new LinkedHashMap<>();

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                considerNotify(this);
            }
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Observing again with another owner is silently ignored; AndroidX throws
        // IllegalArgumentException for that, and requires the main thread.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = observers.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(Binding binding) {
        if (binding.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                && binding.lastVersion < version) {
            binding.lastVersion = version;
            binding.observer.onChanged((T) data);
        }
    }

    protected void setValue(T value) {
        data = value;
        version++;
        for (Binding binding : new ArrayList<>(observers.values())) {
            considerNotify(binding);
        }
    }

    /** Also what lets Kotlin write `value = x`. */
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) data;
    }
}
