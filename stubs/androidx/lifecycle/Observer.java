// Stands in for AndroidX Lifecycle's Observer.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
