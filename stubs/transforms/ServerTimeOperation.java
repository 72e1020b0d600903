// Stands in for Firestore's server-timestamp transform operation.
package transforms;

public final class ServerTimeOperation {
    public static final ServerTimeOperation instance = new ServerTimeOperation();
}
