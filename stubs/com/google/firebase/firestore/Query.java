// Stand-in for Cloud Firestore's Query: ordering over one collection of the in-memory database.
// Without orderBy, documents come in id order; orderBy leaves out documents that lack the field.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.MemoryStore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    protected final String path;
    private final List<Object[]> orders; // {field, Direction}

    protected Query(FirebaseFirestore firestore, String path) {
        this(path, new ArrayList<>());
    }

    private Query(String path, List<Object[]> orders) {
        this.path = path;
        this.orders = orders;
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> list = new ArrayList<>(orders);
        list.add(new Object[] {field, direction});
        return new Query(path, list);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (DocumentSnapshot doc : MemoryStore.documents(path)) {
            boolean keep = true;
            for (Object[] order : orders) {
                keep &= doc.get((String) order[0]) != null;
            }
            if (keep) {
                found.add(doc);
            }
        }
        found.sort((a, b) -> {
            for (Object[] order : orders) {
                int c = compare(a.get((String) order[0]), b.get((String) order[0]));
                if (c != 0) {
                    return order[1] == Direction.DESCENDING ? -c : c;
                }
            }
            return 0;
        });
        return Tasks.forResult(new QuerySnapshot(found));
    }

    // Numbers by value, same-type values by their order, otherwise booleans < numbers < others < strings.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // Double.compare puts NaN after every number; Firestore sorts NaN before all other
            // numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return Integer.compare(rank(a), rank(b));
    }

    private static int rank(Object value) {
        // Lists and maps rank below strings here; Firestore orders lists and maps after strings.
        return value instanceof Boolean ? 0 : value instanceof Number ? 1 : value instanceof String ? 3 : 2;
    }
}
