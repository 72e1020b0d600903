package handlers;

// Stands in for a change listener.
public interface ChangeHandler {
    void onChanged(ChangeSource source);
}
