/** Stands in for an unidentified library type; only named in Dispatcher.createResultWriter's signature. */
package core;

public interface ResultWriter {
}
