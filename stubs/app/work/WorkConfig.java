/** Stands in for WorkManager's Configuration. */
package app.work;

public final class WorkConfig {
    /** How many specs a limited-slot scheduler gets at once. */
    public int maxSchedulerLimit = 20;
}
