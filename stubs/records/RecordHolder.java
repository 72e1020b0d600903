/** Stands in for the future object of a future's atomic helper (AndroidX concurrent); type only. */
package records;

public interface RecordHolder {
}
