// Stands in for Firestore's FieldValue base: a sentinel named by the method that made it.
package values;

public abstract class SentinelValue {
    public abstract String methodName();
}
