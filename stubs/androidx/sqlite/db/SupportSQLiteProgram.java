/** Stands in for AndroidX SQLite's SupportSQLiteProgram; type only. */
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
}
