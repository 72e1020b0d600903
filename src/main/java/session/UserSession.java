/*
 * Gathers static helpers for the current user, likes, image picking and messages. The like helpers
 * attach a live listener to like/<product> and remember it on the bound view. Each view therefore
 * follows at most one product at a time, and its icon or count is redrawn whenever that node
 * changes.
 */
package session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ZalroRel.lushistore.R;
import com.google.firebase.database.Query;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import app.data.FieldPair;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Session helpers: the signed-in user (read live), the connected flag the login flow keeps in
 * DATA_PREFERENCE, likes under like/<product>/<uid>, the image picker and short messages.
 */
public final class UserSession {
    /** Request code of openImagePicker; the picked image comes back in onActivityResult. */
    public static final int PICK_IMAGE_REQUEST = 100;

    private UserSession() {
    }

    /** The signed-in user's uid, or null when nobody is signed in. */
    public static String getUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Read from FirebaseAuth on every call, so a sign-out shows on the next call.
        return user == null ? null : user.getUid();
    }

    /**
     * This and the next two are aliases that return getUserId's value.
     */
    public static String currentUserId() {
        return getUserId();
    }

    public static String userId() {
        return getUserId();
    }

    public static String getId() {
        return getUserId();
    }

    /** True unless the login flow stored isConnected = true (a guest is not connected). */
    public static boolean isNotConnected(Context context) {
        // A missing key counts as false, so before any login the user is reported as not
        // connected.
        return !context.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).getBoolean("isConnected", false);
    }

    /**
     * Follows like/<product>: the heart shows whether the current user likes the product, and the
     * product image's tag says what a click does ("like" when not liked yet, "liked" otherwise).
     */
    public static void loadLikeState(ImageView favIcon, String productId, ImageView productImage, Context context) {
        // Kind 0 draws into favIcon, tags productImage and needs context to load the drawable.
        follow(productId, new LikeListener(0, favIcon, productImage, context));
    }

    public static void bindLikeIcon(ImageView favIcon, String productId, ImageView productImage, Context context) {
        loadLikeState(favIcon, productId, productImage, context);
    }

    /** Follows like/<product> and shows how many users like it. */
    public static void showLikeCount(TextView countView, String productId) {
        // Kind 1 touches only countView, so productImage and context stay null.
        follow(productId, new LikeListener(1, countView, null, null));
    }

    /**
     * The view keeps the like listener it follows (a tag under the like icon's id), so a row bound
     * again stops the listener of its last product.
     */
    private static void follow(String productId, LikeListener listener) {
        // The tag under like_icone must hold only LikeListener objects, or this cast fails; the
        // first bind of a view finds null and removes nothing.
        LikeListener before = (LikeListener) listener.view.getTag(R.id.like_icone);
        // Without this removal, a view rebound to another product would keep receiving the old
        // product's changes and overwrite the new icon or count.
        if (before != null) before.query.removeEventListener(before);
        listener.view.setTag(R.id.like_icone, listener);
        // query is set before the listener is added, so a later follow on this view can always
        // remove it.
        listener.query = FirebaseDatabase.getInstance().getReference("like").child(productId);
        // addValueEventListener fires once with the current data and then on every change until
        // the listener is removed.
        listener.query.addValueEventListener(listener);
    }

    public static void bindLikeCount(TextView countView, String productId) {
        showLikeCount(countView, productId);
    }

    /** Lets the user pick an image; the result arrives with PICK_IMAGE_REQUEST. */
    public static void openImagePicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any image MIME type is accepted.
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** The family name of the Google account last signed in (value null when there is none). */
    public static FieldPair getUserField(Activity activity) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        // The key is always nom; only the value depends on the account.
        return new FieldPair("nom", account != null ? account.getFamilyName() : null);
    }

    /** kind 0: like state of one product for the current user; kind 1: like count. */
    public static final class LikeListener implements ValueEventListener {
        public final int kind;
        public final android.view.View view;
        public final ImageView productImage;
        public final Context context;
        /**
         * Assigned by follow and null until then.
         */
        public Query query;

        public LikeListener(int kind, android.view.View view, ImageView productImage, Context context) {
            this.kind = kind;
            this.view = view;
            this.productImage = productImage;
            this.context = context;
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            switch (kind) {
                case 0: {
                    String uid = getUserId();
                    // With nobody signed in the product shows as not liked; otherwise the like
                    // node must have a child named by the uid.
                    boolean liked = uid != null && snapshot.child(uid).exists();
                    ((ImageView) view).setImageDrawable(context.getDrawable(liked
                            ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
                    // Set on every change, so the tag always matches the star just drawn.
                    productImage.setTag(liked ? "liked" : "like");
                    break;
                }
                default: {
                    // Each child of like/<product> counts as one like whatever its value; e.g.
                    // three uid children show 3, and an absent node shows 0.
                    int count = 0;
                    for (DataSnapshot ignored : snapshot.getChildren()) {
                        count++;
                    }
                    ((TextView) view).setText(String.valueOf(count));
                    break;
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    }
}
