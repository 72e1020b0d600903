package records;

/** Stands in for a future's listener node (AndroidX concurrent); type only. */
public interface RecordMeta {
}
