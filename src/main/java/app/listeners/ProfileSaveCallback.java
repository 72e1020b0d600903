/*
 * Two-step callback for saving a profile photo, with the mode picking the step. The default mode
 * takes the uploaded photo's download Uri and writes it to the "profil_vendeur" field of the
 * current user's "vendeur" document in Firestore. On success it chains a mode-0 instance of
 * itself, which opens MainActivity; on failure an ActivityFailureListener in mode 0 shows the
 * error.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.ZalroRel.lushistore.Activity.AddProfileActivity;
import com.ZalroRel.lushistore.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.shop.AuthSession;
import app.shop.SuccessCallbackListener;
import kotlin.jvm.functions.Function1;
import runtime.Checks;
import kotlin.jvm.internal.Lambda;
import session.UserSession;
import kotlin.Unit;

public final class ProfileSaveCallback extends Lambda implements Function1 {

    public final int mode;
    public final AddProfileActivity activity;

    public ProfileSaveCallback(AddProfileActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object input) {
        AddProfileActivity _this_;
        Unit unit = Unit.INSTANCE;
        _this_ = this.activity;

        switch (this.mode) {
            default:
                // stores the uploaded photo's URL on the seller document
                Uri uri = (Uri) input;
                Checks.checkNotNullParameter(uri, "uri");
                String url = uri.toString();
                Checks.checkNotNullExpressionValue(url, "uri.toString()");
                _this_.getClass();
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();

                FirebaseAuth auth = AuthSession.auth;
                String userId = UserSession.getUserId();

                DocumentReference sellerDocRef = firestore.collection("vendeur").document(userId);
                // update() changes an existing document and fails when the document is absent, and
                // that failure reaches the failure listener's toast.
                Task task = sellerDocRef.update("profil_vendeur", url);

                // A new instance is built for the second step because this instance's mode selects
                // the first step.
                ProfileSaveCallback callback = new ProfileSaveCallback(_this_, 0);

                SuccessCallbackListener successCallback = new SuccessCallbackListener(8, callback);
                task.addOnSuccessListener(successCallback)
                        .addOnFailureListener(new ActivityFailureListener(_this_, 0));
                break;

            // The input is the Void result of the update and is not used. Unlike
            // ProfileClickListener's mode 0, this path does not finish the activity.
            case 0:
                Void v1 = (Void) input;
                Intent intent = new Intent(_this_, MainActivity.class);
                Checks.checkNotNull(_this_);
                _this_.startActivity(intent);
                break;
        }
        return unit;
    }
}
