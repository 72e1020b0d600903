/** Stands in for a library's attach/detach callback pair (merged base of app.concurrent.Dispatcher). */
package hooks;

public interface LifecycleHooks {
    void onAttach();

    void onDetach();
}
