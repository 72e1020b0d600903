package database;

/** Stands in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration; type only. */
public class b_2 {
}
