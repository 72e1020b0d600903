package app.work.model;

/** Stands in for WorkManager's WorkSpec. */
public class SpecEntry {
    public final String id;

    public SpecEntry(String id) {
        this.id = id;
    }
}
