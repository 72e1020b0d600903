// Stand-in for the Mobile Ads SDK's AdError (obfuscated name).
package x5;

public class a_2 {
}
