// Stand-in for a constant of FCM's service internals that the files read and do not use.
package intents;

public final class TaskConstants {
    public static final int FLAG = 0;
}
