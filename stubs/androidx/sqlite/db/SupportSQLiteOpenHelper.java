/**
 * Stands in for AndroidX SQLite's SupportSQLiteOpenHelper, here only for its Configuration (the
 * helper itself is the app's database.OpenHelper); type only.
 */
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    class Configuration {
    }
}
