// Stands in for App Check: one token, issued on first use and renewed when a refresh is forced.
package tokenimpl;

import appcheck.TokenResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import tokenapi.TokenProvider;

public final class DefaultTokenProvider implements TokenProvider {
    private String token;

    public synchronized Task getToken(boolean forceRefresh) {
        if (token == null || forceRefresh) {
            // This stub makes tokens as local random UUIDs; App Check gets them from its
            // attestation provider.
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(new TokenResult(null, token));
    }
}
