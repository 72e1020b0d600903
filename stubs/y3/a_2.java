// Stands in for an R8 API outline of AndroidX Core that the messaging service calls with no argument
// and no result used; nothing of it is visible, so it does nothing.
package y3;

public final class a_2 {
    private a_2() {
    }

    public static void e() {
    }
}
