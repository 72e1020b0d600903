package guard;

// Stands in for the transport store's critical section.
public interface GuardedSection {
    Object runCleanup();
}
