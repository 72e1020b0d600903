package credentials;

// Stands in for the Realtime Database's token provider type.
public interface CredentialsSource {
}
