/** Stands in for AndroidX SQLite's SupportSQLiteDatabase; type only. */
package database;

public interface a_2 {
}
