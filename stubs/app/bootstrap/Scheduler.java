package app.bootstrap;

// Stands in for the measurement service's scope that delayed jobs run in.
public final class Scheduler {
}
