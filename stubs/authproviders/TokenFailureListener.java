// Stands in for the token providers' failure relay.
package authproviders;

import androidx.recyclerview.widget.u1_2;

import com.google.android.gms.tasks.OnFailureListener;

public final class TokenFailureListener implements OnFailureListener {
    public final u1_2 relay;

    public TokenFailureListener(u1_2 relay, int kind) {
        this.relay = relay;
    }

    @Override
    public void onFailure(Exception e) {
        relay.error(e.getMessage());
    }
}
