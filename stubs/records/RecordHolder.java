package records;

/** Stands in for the future object of a future's atomic helper (AndroidX concurrent); type only. */
public interface RecordHolder {
}
