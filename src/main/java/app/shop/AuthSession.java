package app.shop;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public abstract class AuthSession {
    /**
     * Set once at class load, so userId never follows a later sign-in change. Loading throws if
     * nobody is signed in.
     */
    public static final FirebaseAuth auth;
    public static final String userId;

    static {

        FirebaseAuth pageindicator = FirebaseAuth.getInstance();

        auth = pageindicator;

        fa.m_2 firebaseuser = auth.f;

        // A signed-in user is required here.
        Objects.requireNonNull(firebaseuser);

        ga.d_2 reputation = (ga.d_2) firebaseuser;

        String datausername = reputation.b.a;

        userId = datausername;

        String authState = reputation.b.e;
        if (authState != null) {
            text.StringUtils.substringBefore(authState, "@");
        }

    }

}
