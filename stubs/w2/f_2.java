/** Stands in for AndroidX SQLite's SupportSQLiteProgram; type only. */
package w2;

public interface f_2 {
}
