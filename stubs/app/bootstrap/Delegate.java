// Stands in for the library roles of CompositeHelper without an interface of their own: an
// endpoint's default port and a runnable migration step.
package app.bootstrap;

public interface Delegate extends Runnable {
    int getPort();
}
