package functions;

// Stands in for Firestore's supplier.
public interface Operation {
    Object execute();
}
