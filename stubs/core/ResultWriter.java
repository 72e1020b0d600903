package core;

/** Stands in for an unidentified library type; only named in Dispatcher.createResultWriter's signature. */
public interface ResultWriter {
}
