/*
 * Describes a closeable database helper that hands out a writable database, reports its name and
 * toggles write-ahead logging.
 */
package database;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper extends Closeable {
   SupportSQLiteDatabase getWritableDatabase();

   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
