package app.work.scheduler;

/** Stands in for WorkManager's WorkManagerImpl; type only. */
public class WorkManagerImpl {
}
