/** Stands in for WorkManager's Logger tag helper: "WM-" + tag, at most 23 characters. */
package app.work;

public final class Shared {
    private Shared() {
    }

    public static String makeTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
