// Stands in for Firestore's user-data source: which call the data comes from.
package sync;

public enum DataSource {
    Set, MergeSet, Update, Argument, ArrayArgument
}
