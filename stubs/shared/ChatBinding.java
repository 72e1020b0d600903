// Stands in for a Firestore remote event (not a view binding): the target ids it touches.
package shared;

public final class ChatBinding {
}
