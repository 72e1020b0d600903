// Stands in for App Check's internal token provider type.
package tokenapi;

public interface TokenProvider {
}
