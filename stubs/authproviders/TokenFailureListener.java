// Stands in for the token providers' failure relay.
package authproviders;

import com.google.firebase.database.core.TokenCompletionRelay;

import com.google.android.gms.tasks.OnFailureListener;

public final class TokenFailureListener implements OnFailureListener {
    public final TokenCompletionRelay relay;

    /**
     * kind is ignored; every failure goes to onError.
     */
    public TokenFailureListener(TokenCompletionRelay relay, int kind) {
        this.relay = relay;
    }

    @Override
    public void onFailure(Exception e) {
        relay.onError(e.getMessage());
    }
}
