// Stands in for the transport's SQLite event store: its database, and the dropped-event records.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import upload.DropRecord;

public final class EventStore {
    public final SQLiteDatabase database;
    public final List<DropRecord> drops = new ArrayList<>();

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static String toInClause(Iterable ids) {
        StringBuilder clause = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            clause.append(it.next()).append(it.hasNext() ? "," : "");
        }
        return clause.append(")").toString();
    }

    /**
     * Kept in memory here; the transport's SQLite store writes drop counts to its database.
     */
    public void recordDrop(DropRecord record) {
        drops.add(record);
    }
}
