package datastore;

/** Stands in for DataStore's failed state (the error that ended the store's data). */
public final class FailedState {
    public FailedState(Throwable error) {
    }
}
