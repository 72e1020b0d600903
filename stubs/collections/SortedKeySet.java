package collections;

import java.util.TreeSet;

// Stands in for Firestore's sorted set of document keys (kept as path strings).
public final class SortedKeySet extends TreeSet<String> {
}
