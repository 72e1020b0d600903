package database;

import w2.f_2;

/**
 * Pairs a name with an f_2 callback.
 */
public interface DatabaseCallbackHolder {
    String getName();

    void setCallback(f_2 callback);
}
