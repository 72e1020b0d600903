package app.bootstrap;

// Stands in for the measurement service's delayed job.
public abstract class Job implements Runnable {
    public final Scheduler scheduler;

    public Job(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public abstract void run();
}
