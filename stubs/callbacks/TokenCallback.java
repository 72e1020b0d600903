// Stands in for the Realtime Database's token callback.
package callbacks;

public interface TokenCallback {
    void onSuccess(String token);

    void onError(String error);
}
