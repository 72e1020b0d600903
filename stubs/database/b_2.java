/** Stands in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration; type only. */
package database;

public class b_2 {
}
