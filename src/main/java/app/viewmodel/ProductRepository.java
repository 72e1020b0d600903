/*
 * search builds a query ordered by one child, limit wraps it with limitToLast and addOnResult runs
 * it once. Each step returns a new Search, so one Search can be reused with different limits. With
 * a view count field and limit 10, the ten highest arrive in ascending order, which is why
 * DataChangeDispatcher reverses them.
 */
package app.viewmodel;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

/**
 * The products of the Realtime Database (produit_all/produits), asked for in one order with a cap.
 */
public final class ProductRepository {

    /** The products in the order of the given child field. */
    public final Search search(String orderField) {
        // Nothing is read yet; the query runs only when addOnResult is called.
        return new Search(FirebaseDatabase.getInstance().getReference("produit_all").child("produits").orderByChild(orderField));
    }

    public static final class Search {
        public final Query query;

        Search(Query query) {
            this.query = query;
        }

        /** The last n in that order, i.e. the n highest. */
        public final Search limit(int n) {
            // The query is wrapped, not changed, so the Search this is called on keeps no limit.
            return new Search(query.limitToLast(n));
        }

        /** Reads once, so a later change (a view counted) does not reorder the list under the user. */
        public final void addOnResult(ValueEventListener listener) {
            query.addListenerForSingleValueEvent(listener);
        }
    }
}
