// Stand-in for a Mobile Ads SDK internal client factory; nothing here uses its contents.
package adclient;

public class ClientFactory {
}
