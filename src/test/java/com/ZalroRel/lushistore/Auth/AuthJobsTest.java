package com.ZalroRel.lushistore.Auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Steps.*;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import com.ZalroRel.lushistore.Activity.AddProfileActivity;
import com.ZalroRel.lushistore.Activity.EditProfiileActivity;
import com.ZalroRel.lushistore.MainActivity;
import com.ZalroRel.lushistore.Onboarding.OnboardingActivity;
import com.ZalroRel.lushistore.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.MemoryStore;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.GoogleAuthCredential;

/** The sign-in, account and profile jobs, each run from its screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Before
    public void setUp() {
        reset();
    }

    /**
     * Clicks, then waits for idle, so the auth and store calls that the click starts have
     * finished.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Builds a Google sign-in result carrying an email, a given name and a family name. A null
     * family name is passed through unchanged.
     */
    private static Intent google(String email, String given, String family) {
        return new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email)
                .putExtra(GoogleSignIn.EXTRA_GIVEN_NAME, given).putExtra(GoogleSignIn.EXTRA_FAMILY_NAME, family);
    }

    private static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * Exchanges the sign-in result's id token for a Firebase credential, signs in, and returns the
     * current user's uid.
     */
    private static String googleSignIn(String email, String given) {
        String token = GoogleSignIn.getSignedInAccountFromIntent(google(email, given, null)).getResult().getIdToken();
        FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential(token, null));
        return uid();
    }

    @Test
    public void guestStartWritesAnonymousUserThenMain() {
        OnboardingActivity a = start(OnboardingActivity.class);
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The active network is removed here; it was saved in network so it can be restored below.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(a, R.id.button);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erreur: "));
        // A failed start reports the error, leaves the button enabled and signs no one in.
        assertTrue(a.findViewById(R.id.button).isEnabled());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        shadowOf(cm).setActiveNetworkInfo(network);
        click(a, R.id.button);
        assertEquals("Anonyme", doc("users", uid()).getString("name"));
        assertTrue(prefs().getBoolean("Anonyme", false));
        assertEquals("Anonyme", prefs().getString("name", null));
        // A guest is stored as anonymous and not connected.
        assertFalse(prefs().getBoolean("isConnected", true));
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());

        String guest = uid();
        // With the guest still signed in, a relaunch goes straight to Main with the same uid and
        // writes no second users document.
        OnboardingActivity again = start(OnboardingActivity.class);
        next(again, MainActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(guest, uid());
        assertEquals(1, MemoryStore.documents("users").size());

        FirebaseAuth.getInstance().signOut();
        again = start(OnboardingActivity.class);
        // Once signed out, the onboarding screen stays open and offers its start button again.
        assertTrue(shows(again, "Commencer"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void emailLoginChecksFieldsAndPasswordThenRecordsConnectedSeller() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("jean.dupont@mail.com", "secret1");
        String uid = uid();
        FirebaseAuth.getInstance().signOut();
        // The "jeandupont" record holds the name that the login copies into preferences.
        db.collection("Users").document("jeandupont").set(Collections.singletonMap("name", "Jean"));
        // A vendeur document for the uid makes the login record the account as a seller and take
        // its theme colour.
        db.collection("vendeur").document(uid).set(Collections.singletonMap("theme_color", "-16776961"));
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.btn_login);
        assertTrue(shows(a, "Complete les champs"));

        type(a, R.id.edt_email, "jean.dupont@mail.com");
        type(a, R.id.password, "wrong-pw");
        click(a, R.id.btn_login);
        assertTrue(shows(a, "Email ou mot de passe incorrect"));
        // After a failed sign-in the login button is shown again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_login).getVisibility());

        type(a, R.id.password, "secret1");
        click(a, R.id.btn_login);
        assertTrue(prefs().getBoolean("isConnected", false));
        assertEquals("Jean", prefs().getString("name", null));
        assertTrue(prefs().getBoolean("isVendeur", false));
        assertEquals("-16776961", prefs().getString("theme", null));
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void googleLoginWithoutUsersRecordSignsOutAndKnownUserGoesOn() {
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.btn_google);
        answer(a, google("ines.m@mail.com", "Ines", null));
        // A Google account with no Users record is refused: the Google sign-in is undone and no
        // screen opens.
        assertTrue(shows(a, "Aucun compte trouvé"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_google).getVisibility());
        assertNull(GoogleSignIn.getLastSignedInAccount(a));
        assertNull(next(a));

        // Adding the "inesm" record lets the same account through.
        db.collection("Users").document("inesm").set(Collections.singletonMap("name", "Ines"));
        click(a, R.id.btn_google);
        answer(a, google("ines.m@mail.com", "Ines", null));
        assertTrue(prefs().getBoolean("isConnected", false));
        next(a, MainActivity.class);
    }

    @Test
    public void googleOnlyScreenAsksPermissionsThenOpensSellerForm() {
        AuthentificationActivity a = start(AuthentificationActivity.class);
        click(a, R.id.login_btn);
        // Without storage permission, the click starts only a request with code 200, and no
        // sign-in screen follows it.
        assertEquals(200, shadowOf(a).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.login_btn);
        // An empty result fails the sign-in. The error toast starts with a lowercase prefix, and
        // the loader is hidden.
        answer(a, new Intent());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("erreur: "));
        assertEquals(View.GONE, a.findViewById(R.id.loader_layout).getVisibility());

        click(a, R.id.login_btn);
        answer(a, google("awa.b@mail.com", "Awa", "B"));
        next(a, RegisterActivity.class);
    }

    @Test
    public void createAccountWithGoogleWritesNewUserLogsInKnownOneAndLinksToLogin() {
        RegisterCountActivity a = start(RegisterCountActivity.class);
        click(a, R.id.btn_google);
        // Google sign-up is blocked until the terms box is ticked.
        assertTrue(shows(a, "Veuillez accepter les conditions d'utilisation"));
        click(a, R.id.checkbox);
        click(a, R.id.btn_google);
        answer(a, google("marie.k@mail.com", "Marie", "K"));
        // A new account is stored twice: under Users with the given and family names joined by a
        // space, and under users by uid with its email.
        assertEquals("Marie K", doc("Users", "mariek").getString("name"));
        assertEquals("marie.k@mail.com", doc("users", uid()).getString("email"));
        assertTrue(prefs().getBoolean("isConnected", false));
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());

        // A known account logs in with its stored name.
        db.collection("Users").document("mariek").set(Collections.singletonMap("name", "Marie"));
        RegisterCountActivity b = start(RegisterCountActivity.class, new Intent().putExtra("firstlaunch", false));
        click(b, R.id.checkbox);
        click(b, R.id.btn_google);
        answer(b, google("marie.k@mail.com", "Marie", "K"));
        assertEquals("Marie", prefs().getString("name", null));
        // The login link opens LoginActivity.
        click(b, R.id.txt_login);
        next(b, LoginActivity.class);
    }

    @Test
    public void createAccountByEmail() {
        RegisterCountActivity a = start(RegisterCountActivity.class, new Intent().putExtra("firstlaunch", false));
        click(a, R.id.checkbox);
        type(a, R.id.edt_name, "Luc");
        type(a, R.id.edt_email, "luc@mail.com");
        // A three-character password is refused by account creation. The refusal shows as an error
        // toast, and the loader is hidden.
        type(a, R.id.edt_password, "123");
        click(a, R.id.btn_create);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erreur: "));
        assertEquals(View.GONE, a.findViewById(R.id.loader).getVisibility());

        type(a, R.id.edt_password, "123456");
        click(a, R.id.btn_create);
        assertEquals("Luc", doc("Users", "luc").getString("name"));
        assertEquals("Luc", prefs().getString("name", null));
        // A successful creation saves the Users record and the name, then closes the screen
        // without starting another one.
        assertNull(next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void sellerFormChecksFieldsThenSavesSellerWithToken() {
        String uid = googleSignIn("paul.n@mail.com", "Paul");
        RegisterActivity a = start(RegisterActivity.class);
        idle();
        type(a, R.id.shop_name, "Chez Paul");
        // Eight digits fail the nine-digit rule. After that the form checks gender, then commune,
        // each with its own toast.
        type(a, R.id.whatsapp, "81234567");
        click(a, R.id.btn_save);
        assertEquals("Votre numéro doit comporter 9 chiffres", ShadowToast.getTextOfLatestToast());
        type(a, R.id.whatsapp, "812345678");
        type(a, R.id.phone, "998877665");
        click(a, R.id.btn_save);
        assertEquals("Votre Genre", ShadowToast.getTextOfLatestToast());
        find(a.getWindow().getDecorView(), "Homme").performClick();
        click(a, R.id.btn_save);
        assertEquals("Selectionner une commune", ShadowToast.getTextOfLatestToast());
        ((Spinner) a.findViewById(R.id.commune)).setSelection(1);
        click(a, R.id.btn_save);

        DocumentSnapshot seller = doc("vendeur", uid);
        assertEquals("Paul", seller.getString("nom_complet"));
        assertEquals("Homme", seller.getString("Genre"));
        assertEquals("Gombe", seller.getString("commune"));
        // The seller is saved with the device's messaging token, and the device subscribes to the
        // "Lushi_Notif" topic.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), seller.getString("token"));
        assertTrue(prefs().getBoolean("Complet", false));
        assertTrue(FirebaseMessaging.getInstance().topics().contains("Lushi_Notif"));
        assertEquals("Votre profil a été enregistré avec succès", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profilePhotoUploadsThenSavesUrlAndSkipOpensMain() throws Exception {
        String uid = googleSignIn("awa.b@mail.com", "Awa");
        db.collection("vendeur").document(uid).set(Collections.singletonMap("nom_complet", "Awa"));
        File photo = File.createTempFile("photo", ".png");
        // Three bytes are enough, because the test only checks that the stored file has the same
        // length.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        AddProfileActivity a = start(AddProfileActivity.class);
        click(a, R.id.profile_image);
        answer(a, new Intent().setData(Uri.fromFile(photo)));
        click(a, R.id.upload_btn);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog reports the upload percentage, which reaches 100% once the upload is
        // done.
        assertEquals("validation du compte: 100%", shadowOf(dialog).getMessage().toString());
        String url = doc("vendeur", uid).getString("profil_vendeur");
        assertEquals(3, Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath()).length);
        next(a, MainActivity.class);

        AddProfileActivity b = start(AddProfileActivity.class);
        // Skipping the photo also opens Main.
        click(b, R.id.skip_btn);
        next(b, MainActivity.class);
        assertTrue(b.isFinishing());
    }

    @Test
    public void displayNameSavedThenBackAndFailedWriteReported() {
        FirebaseAuth.getInstance().signInAnonymously();
        Map<String, Object> user = new HashMap<>();
        user.put("name", "Anonyme");
        db.collection("users").document(uid()).set(user);
        EditProfiileActivity a = start(EditProfiileActivity.class);
        type(a, R.id.name_input, "Paul");
        click(a, R.id.btn_save);
        assertEquals("Paul", doc("users", uid()).getString("name"));
        assertEquals("Mise à jour effectuée", ShadowToast.getTextOfLatestToast());
        assertEquals("Paul", prefs().getString("name", null));
        assertTrue(a.isFinishing());

        // Clearing the store removes the users document, so the next save fails.
        MemoryStore.reset();
        EditProfiileActivity b = start(EditProfiileActivity.class);
        click(b, R.id.btn_save);
        assertEquals("Erreur lors de la mise à jour", ShadowToast.getTextOfLatestToast());
        // After the failure the save button is visible again, ready for a retry.
        assertEquals(View.VISIBLE, b.findViewById(R.id.btn_save).getVisibility());
    }
}
