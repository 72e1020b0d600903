// Stand-in for the Realtime Database's ServerValue under its obfuscated name: a() = increment(1).
package wa;

public final class m_2 {
    private m_2() {
    }

    public static Object a() {
        return database.ServerValues.increment();
    }
}
