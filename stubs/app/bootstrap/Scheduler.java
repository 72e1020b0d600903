// Stands in for the measurement service's scope that delayed jobs run in.
package app.bootstrap;

public final class Scheduler {
}
