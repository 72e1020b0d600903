package sync;

// Stands in for Firestore's online state.
public enum OnlineStatus {
    UNKNOWN, ONLINE, OFFLINE
}
