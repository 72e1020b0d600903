package database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Builds an OpenHelper from the given configuration.
 */
public interface SupportOpenHelperFactory {
    OpenHelper create(SupportSQLiteOpenHelper.Configuration configuration);
}
