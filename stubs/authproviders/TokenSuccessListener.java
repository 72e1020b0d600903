// Stands in for the token providers' success relay: kind 0 an App Check result, otherwise an Auth
// token string.
package authproviders;

import androidx.recyclerview.widget.u1_2;

import appcheck.TokenResult;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenSuccessListener implements OnSuccessListener {
    public final u1_2 relay;
    public final int kind;

    public TokenSuccessListener(u1_2 relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        relay.s(kind == 0 ? ((TokenResult) result).token : result);
    }
}
