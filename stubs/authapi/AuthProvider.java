// Stands in for Firebase Auth's internal provider type.
package authapi;

public interface AuthProvider {
}
