// Stands in for Firestore's persistence transaction runner: runs a named step.
package remote;

public final class BuildConfig {
    public void execute(String action, Runnable body) {
        body.run();
    }
}
