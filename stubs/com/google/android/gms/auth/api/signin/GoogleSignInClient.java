// Stand-in for Play services' GoogleSignInClient: the app starts its sign-in Intent for a result, and
// the Intent that comes back carries the chosen account (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.auth.api.signin.internal.Storage;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Context context;

    /**
     * The options are ignored here, unlike Play services, where they set the requested scopes and
     * token.
     */
    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }


    /** Forgets the last signed-in account. */
    public Task<Void> signOut() {
        Storage helper = Storage.getInstance(context);
        synchronized (helper) {
            helper.account = null;
        }
        return Tasks.forResult(null);
    }
}
