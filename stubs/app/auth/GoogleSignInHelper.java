// Stand-in for Play services sign-in's account storage: the last signed-in Google account, one for the process.
package app.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInHelper {
    private static final GoogleSignInHelper INSTANCE = new GoogleSignInHelper();
    /** Read and written under this object's lock; null when signed out. */
    public GoogleSignInAccount account;

    public static GoogleSignInHelper getInstance(Context context) {
        return INSTANCE;
    }
}
