package callbacks;

// Stands in for the Realtime Database's token callback.
public interface TokenCallback {
    void onSuccess(String token);

    void onError(String error);
}
