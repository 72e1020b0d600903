// Stands in for the Realtime Database's token provider type.
package credentials;

public interface CredentialsSource {
}
