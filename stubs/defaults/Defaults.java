// Stands in for a shared default instance.
package defaults;

public final class Defaults {
    public static final Defaults instance = new Defaults();
}
