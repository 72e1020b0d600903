package transforms;

// Stands in for Firestore's server-timestamp transform operation.
public final class ServerTimeOperation {
    public static final ServerTimeOperation instance = new ServerTimeOperation();
}
