// Stands in for the token providers' success relay: kind 0 an App Check result, otherwise an Auth
// token string.
package authproviders;

import com.google.firebase.database.core.TokenCompletionRelay;

import appcheck.TokenResult;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenSuccessListener implements OnSuccessListener {
    public final TokenCompletionRelay relay;
    public final int kind;

    public TokenSuccessListener(TokenCompletionRelay relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        relay.onSuccess(kind == 0 ? ((TokenResult) result).token : result);
    }
}
