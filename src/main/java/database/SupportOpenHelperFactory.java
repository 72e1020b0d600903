package database;

import database.b_2;

/**
 * Builds an OpenHelper from the given b_2 configuration.
 */
public interface SupportOpenHelperFactory {
    OpenHelper create(b_2 configuration);
}
