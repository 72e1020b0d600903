// Stands in for AndroidX Lifecycle's ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
