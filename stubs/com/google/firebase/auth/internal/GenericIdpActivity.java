// Stands in for Firebase Auth's identity-provider activity (only its static marker is read).
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
    public static int c;
}
