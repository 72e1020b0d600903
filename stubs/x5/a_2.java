// Stand-in for the Mobile Ads SDK's AdError (obfuscated name).
package x5;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
