// Stands in for Firestore's persistence transaction runner: runs a named step and keeps its name.
package remote;

import java.util.ArrayList;
import java.util.List;

public final class BuildConfig {
    public final List<String> transactions = new ArrayList<>();

    public void execute(String action, Runnable body) {
        transactions.add(action);
        body.run();
    }
}
