// Stand-in for Play services' GoogleSignIn: reads the chosen account from the sign-in result Intent
// (extras below) and keeps it as the last signed-in account. Without an id token extra, the account
// gets an unsigned token whose claims hold the email and names (Firebase Auth's stand-in reads them).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.google.android.gms.auth.api.signin.internal.Storage;

public final class GoogleSignIn {
    public static final String EXTRA_EMAIL = "google_account_email";
    public static final String EXTRA_GIVEN_NAME = "google_account_given_name";
    public static final String EXTRA_FAMILY_NAME = "google_account_family_name";

    private GoogleSignIn() {
    }

    /** Fails with ApiException 12501 when the result holds no account (picker closed). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Reads plain string extras, whereas Play services parses its own sign-in result out of
        // the Intent.
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(12501, "Sign-in cancelled"));
        }
        String given = data.getStringExtra(EXTRA_GIVEN_NAME);
        String family = data.getStringExtra(EXTRA_FAMILY_NAME);
        GoogleSignInAccount account = new GoogleSignInAccount(idToken(email, given, family), given, family);
        Storage helper = Storage.getInstance(null);
        synchronized (helper) {
            helper.account = account;
        }
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        Storage helper = Storage.getInstance(context);
        synchronized (helper) {
            return helper.account;
        }
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    private static String idToken(String email, String given, String family) {
        String name = ((given == null ? "" : given) + " " + (family == null ? "" : family)).trim();
        JSONObject claims = new JSONObject();
        try {
            claims.put("email", email).putOpt("given_name", given).putOpt("family_name", family).putOpt("name", name.isEmpty() ? null : name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // Unlike a real Google id token, which Google signs, this header says alg none and the
        // signature part is empty.
        return base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
