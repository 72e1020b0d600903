// Stands in for Firestore's online state.
package sync;

public enum OnlineStatus {
    UNKNOWN, ONLINE, OFFLINE
}
