package delegates;

/** Stands in for an unidentified library type; only named in Dispatcher.getCallbacks's signature. */
public interface CallbackSet {
}
