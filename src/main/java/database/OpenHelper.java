package database;

import java.io.Closeable;

import database.a_2;

/**
 * Closeable, so holders should close it when done.
 */
public interface OpenHelper extends Closeable {
   a_2 getWritableDatabase();

   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
