package w2;

/** Stands in for AndroidX SQLite's SupportSQLiteProgram; type only. */
public interface f_2 {
}
