/** Stands in for a future's waiter node (AndroidX concurrent); type only. */
package records;

public interface RecordNode {
}
