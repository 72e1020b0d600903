/** Stands in for a future's listener node (AndroidX concurrent); type only. */
package records;

public interface RecordMeta {
}
