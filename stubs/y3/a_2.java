// Stands in for an AndroidX Core helper that the messaging service calls with no argument
// and no result used; nothing of it is visible, so it does nothing.
package y3;

public final class a_2 {
    private a_2() {
    }

    public static void e() {
    }
}
