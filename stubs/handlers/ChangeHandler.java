// Stands in for a change listener of the Firebase libraries whose pieces TaskDispatcher joins (which one, its callers do not say).
package handlers;

public interface ChangeHandler {
    void onChanged(ChangeSource source);
}
