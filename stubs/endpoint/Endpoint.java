package endpoint;

// Stands in for a network endpoint: its scheme.
public final class Endpoint {
    public enum Scheme { HTTPS, HTTP, WS }

    public final Scheme scheme;

    public Endpoint(Scheme scheme) {
        this.scheme = scheme;
    }
}
