/** Stands in for WorkManager's WorkManagerImpl; type only. */
package app.work.scheduler;

public class WorkManagerImpl {
}
