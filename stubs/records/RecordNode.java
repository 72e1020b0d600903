package records;

/** Stands in for a future's waiter node (AndroidX concurrent); type only. */
public interface RecordNode {
}
