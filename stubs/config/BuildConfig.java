// Stands in for the transport event store's schema constant.
package config;

public final class BuildConfig {
    public static final int value = 0;
}
