package database;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Pairs a name with a SupportSQLiteProgram callback.
 */
public interface DatabaseCallbackHolder {
    String getName();

    void setCallback(SupportSQLiteProgram callback);
}
