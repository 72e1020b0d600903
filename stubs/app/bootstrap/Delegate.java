package app.bootstrap;

// Stands in for the library roles of CompositeHelper without an interface of their own: an
// endpoint's default port and a runnable migration step.
public interface Delegate extends Runnable {
    int getPort();
}
