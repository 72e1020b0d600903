/** Stands in for AndroidX SQLite's SupportSQLiteDatabase; type only. */
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
}
