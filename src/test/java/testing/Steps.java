/*
 * Shared steps for the Robolectric screen tests. reset() empties the Firebase services and the
 * signed-in account. start() and host() bring a screen up to resumed, and idle() runs the main
 * looper's queued work so callbacks land before a check. Tests then set or read state through
 * prefs(), login(), saveProduct(), doc() and read(), find text with find() and shows(), follow
 * navigation with next() and return picker results with answer().
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ZalroRel.lushistore.Model.Produit;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.MemoryStore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

/** What the screen tests share: an empty Firebase, the main looper, texts, prefs, next screens. */
public final class Steps {
    /**
     * Call before each test; without it, the users, documents and signed-in account of one test
     * stay visible in the next.
     */
    public static void reset() {
        FirebaseAuth.reset();
        MemoryStore.reset();
        FirebaseDatabase.reset();
        FirebaseStorage.reset();
        FirebaseMessaging.reset();
        Storage.getInstance(null).account = null;
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the activity returned is
        // resumed and attached to a window, which isShown() needs.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    public static void idle() {
        // Runs the listener callbacks and Runnables queued on the main looper, so their effects
        // are there before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** f shown in a bare activity. */
    public static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host is already resumed when f is added, so f goes straight up through its lifecycle
        // and its view lands in the content root.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return a;
    }

    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; login() only reaches screens that read this same file name.
        return RuntimeEnvironment.getApplication().getSharedPreferences("DATA_PREFERENCE", 0);
    }

    /** Signed in as a member, a seller or not. */
    public static void login(boolean seller) {
        // commit() writes at once rather than in the background, so a screen started right after
        // already sees it.
        prefs().edit().putBoolean("isConnected", true).putBoolean("isVendeur", seller).commit();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The view under v with this text, or null. */
    public static View find(View v, String text) {
        // contentEquals compares characters, so styled text matches too, and buttons and edit
        // texts count because they are TextViews.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // Depth first in child order, so of two views with the same text the earlier one wins; for
        // a view that is not a group, the loop ends at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static boolean shows(View v, String text) {
        View found = find(v, text);
        // isShown() also needs every ancestor to be visible, so text inside a GONE layout counts
        // as not shown.
        return found != null && found.isShown();
    }

    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** The next screen a started (pickers started for a result passed over), or null. */
    public static Intent next(Activity a) {
        // Implicit intents with no component, such as a picker, are taken off the queue and
        // skipped.
        Intent intent = shadowOf(a).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(a).getNextStartedActivity();
        return intent;
    }

    public static Intent next(Activity a, Class<?> screen) {
        Intent intent = next(a);
        // A different screen fails with both class names; if no screen was started, this throws
        // NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Answers a's last request for a result. */
    public static void answer(Activity a, Intent data) {
        // receiveResult finds the request code from that intent, then calls onActivityResult with
        // RESULT_OK and data; idle() runs whatever that posts.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        idle();
    }

    public static DocumentSnapshot doc(String collection, String id) {
        // getResult() throws IllegalStateException if the task has not completed, so get() must
        // have finished by the time it returns.
        return FirebaseFirestore.getInstance().collection(collection).document(id).get().getResult();
    }

    public static void saveProduct(String id, Produit produit) {
        // Stores produit at produit_all/produits/<id>, replacing any value already there.
        FirebaseDatabase.getInstance().getReference("produit_all").child("produits").child(id).setValue(produit);
    }

    /** A value of the Realtime Database. */
    public static Object read(String path) {
        // path runs from the root with slashes, for example "produit_all/produits/p1" for a
        // product saved by saveProduct("p1", ...).
        return Repo.get().read(new Path(path));
    }
}
