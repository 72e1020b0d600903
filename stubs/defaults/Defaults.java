package defaults;

// Stands in for a shared default instance.
public final class Defaults {
    public static final Defaults instance = new Defaults();
}
