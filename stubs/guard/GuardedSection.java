// Stands in for the transport store's critical section.
package guard;

public interface GuardedSection {
    Object runCleanup();
}
