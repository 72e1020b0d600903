// Stands in for a network endpoint: its scheme.
package endpoint;

public final class Endpoint {
    public enum Scheme { HTTPS, HTTP, WS }

    public final Scheme scheme;

    public Endpoint(Scheme scheme) {
        this.scheme = scheme;
    }
}
