package delegates;

/** Stands in for an unidentified library type; only named in Dispatcher.createDelegate's signature. */
public interface DelegateSpec {
}
