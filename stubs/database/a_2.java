package database;

/** Stands in for AndroidX SQLite's SupportSQLiteDatabase; type only. */
public interface a_2 {
}
