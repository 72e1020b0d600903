// Stand-in for a Mobile Ads SDK internal proxy factory; nothing here uses its contents.
package adclient;

public class ProxyFactory {
}
