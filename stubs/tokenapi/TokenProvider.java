package tokenapi;

// Stands in for App Check's internal token provider type.
public interface TokenProvider {
}
