/** Stands in for WorkManager's WorkSpec. */
package app.work.model;

public class SpecEntry {
    public final String id;

    public SpecEntry(String id) {
        this.id = id;
    }
}
