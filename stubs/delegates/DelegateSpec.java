/** Stands in for an unidentified library type; only named in Dispatcher.createDelegate's signature. */
package delegates;

public interface DelegateSpec {
}
