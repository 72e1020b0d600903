package shared;

// Stands in for a Firestore remote event (not a view binding): the target ids it touches.
public final class ChatBinding {
    public final int[] targetIds;

    public ChatBinding(int... targetIds) {
        this.targetIds = targetIds;
    }
}
