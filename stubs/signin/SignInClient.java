// Stand-in for Play services' GoogleSignInClient: the app starts its sign-in Intent for a result, and
// the Intent that comes back carries the chosen account (see account.AccountUtils).
package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.auth.GoogleSignInHelper;

public final class SignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Context context;

    public SignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Intent signInIntent() {
        return getSignInIntent();
    }

    /** Forgets the last signed-in account. */
    public Task<Void> signOut() {
        GoogleSignInHelper helper = GoogleSignInHelper.getInstance(context);
        synchronized (helper) {
            helper.account = null;
        }
        return Tasks.forResult(null);
    }
}
