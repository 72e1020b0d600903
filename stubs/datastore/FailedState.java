/** Stands in for DataStore's failed state (the error that ended the store's data). */
package datastore;

public final class FailedState {
    public FailedState(Throwable error) {
    }
}
