package shared;

// Stands in for a Firestore remote event (not a view binding): the target ids it touches.
public final class ChatBinding {
}
