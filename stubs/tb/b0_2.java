// Stand-in for Cloud Firestore's SetOptions (obfuscated name kept): d = SetOptions.merge().
package tb;

public final class b0_2 {
    public static final b0_2 d = new b0_2();

    private b0_2() {
    }
}
