/*
 * Exposes VersionSource.current() through a shared singleton, reading it afresh on every call.
 */
package app.platform;

import app.version.VersionSource;

public final class VersionProvider {

    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return VersionSource.current();
    }
}
