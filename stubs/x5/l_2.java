// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (obfuscated name): a clicked,
// b dismissed, c failed to show, d impression, e showed.
package x5;

public abstract class l_2 {
    public void a() {}

    public void b() {}

    public void c(a_2 error) {}

    public void d() {}

    public void e() {}
}
