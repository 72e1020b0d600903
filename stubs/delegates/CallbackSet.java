/** Stands in for an unidentified library type; only named in Dispatcher.getCallbacks's signature. */
package delegates;

public interface CallbackSet {
}
