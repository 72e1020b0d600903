package authapi;

// Stands in for Firebase Auth's internal provider type.
public interface AuthProvider {
}
