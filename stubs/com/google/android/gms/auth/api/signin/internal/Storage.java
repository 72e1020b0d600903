// Stand-in for Play services sign-in's account storage: the last signed-in Google account, one for the process.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Storage {
    private static final Storage INSTANCE = new Storage();
    /** Read and written under this object's lock; null when signed out. */
    public GoogleSignInAccount account;

    /**
     * Unlike Play services, nothing is persisted, and the context goes unused.
     */
    public static Storage getInstance(Context context) {
        return INSTANCE;
    }
}
