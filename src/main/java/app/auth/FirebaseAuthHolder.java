/*
 * Holds one process-wide FirebaseAuth, obtained when the class first loads, and fails fast if
 * getInstance returns null.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import runtime.Checks;

public abstract class FirebaseAuthHolder {
    public static final FirebaseAuth auth;

    static {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Checks.checkExpressionNotNull(firebaseAuth, "getInstance()");
        auth = firebaseAuth;
    }
}
