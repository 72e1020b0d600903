// Stands in for Firestore's sorted set of document keys (kept as path strings).
package collections;

import java.util.TreeSet;

public final class SortedKeySet extends TreeSet<String> {
}
