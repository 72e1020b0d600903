// Stands in for the measurement service's delayed job.
package app.bootstrap;

public abstract class Job implements Runnable {
    public Job(Scheduler scheduler) {
    }

    @Override
    public abstract void run();
}
