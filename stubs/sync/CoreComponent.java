package sync;

// Stands in for a Firestore component handed to a callback.
public final class CoreComponent {
}
