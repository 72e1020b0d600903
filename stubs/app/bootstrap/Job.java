package app.bootstrap;

// Stands in for the measurement service's delayed job.
public abstract class Job implements Runnable {
    public Job(Scheduler scheduler) {
    }

    @Override
    public abstract void run();
}
