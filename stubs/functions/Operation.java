// Stands in for Firestore's supplier.
package functions;

public interface Operation {
    Object execute();
}
