// Stand-in for the Mobile Ads SDK's LoadAdError (obfuscated name).
package x5;

public class m_2 extends a_2 {
}
