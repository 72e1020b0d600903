// Stands in for a Firestore remote event.
package remote;

public final class RemoteEvent {
}
