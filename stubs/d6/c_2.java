// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener (obfuscated name).
package d6;

public interface c_2 {
}
