// Stands in for a Firestore component handed to a callback.
package sync;

public final class CoreComponent {
}
