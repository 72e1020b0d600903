/*
 * Handles the feedback screen: mode 0 closes it, and any other mode validates and submits. Sending
 * needs a non-zero rating and a non-empty comment, and each missing one shows a toast. It then
 * hides the send button, shows a progress bar, and writes a document to the Firestore "feedback"
 * collection under a random 20-character id. The document holds the seller id, full name, comment,
 * rating and a timestamp, and success and failure are routed to callbacks that hold the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ZalroRel.lushistore.Activity.FeedBackActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.FirebaseFirestore;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import com.google.android.gms.auth.api.signin.internal.Storage;
import app.shop.SuccessCallbackListener;
import app.data.FieldPair;
import app.firestore.DocumentContinuation;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import session.UserSession;
import app.shop2.ShopCallbacks;
import runtime.Checks;
import app.util.MapUtils;
import util.RandomUtils;
import executors.ExecutorRegistry;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen; any other value submits.
     */
    public final int mode;
    public final FeedBackActivity activity;

    public FeedbackSubmitClickListener(FeedBackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                FeedBackActivity activity = this.activity;
                int i = FeedBackActivity.classInit;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            default: {
                FeedBackActivity activity = this.activity;
                int i = FeedBackActivity.classInit;
                Checks.checkNotNullParameter(activity, "this$0");
                // A rating of 0 means no note was given, so the form stops here.
                if (activity.rating == 0) {
                    Toast.makeText(activity, "Veuillez donner une note", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // Holds true when the comment has at least one character; String.valueOf turns
                    // a null Editable into "null", which also counts as filled.
                    boolean empty = String.valueOf(((TextInputEditText) activity.getBinding().messageInput).getText()).length() > 0;
                    if (!empty) {
                        Toast.makeText(activity, "Veuillez donner un commentaire", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        ((MaterialButton) activity.getBinding().sendButton).setVisibility(View.GONE);
                        ((ProgressBar) activity.getBinding().progressBar).setVisibility(View.VISIBLE);
                        // The pattern pads day, hour, minute and second to two digits but not the
                        // month, so day 5 of month 3 starts "05/3/"; the default locale and time
                        // zone apply.
                        String date = new SimpleDateFormat("dd/M/yyyy HH:mm:ss").format(new Date()).toString();
                        FirebaseFirestore fs = FirebaseFirestore.getInstance();
                        FieldPair id_vendeur = new FieldPair("id_vendeur", UserSession.getId());
                        Storage signInHelper = Storage.getInstance(activity);
                        GoogleSignInAccount account;
                        // The stored account is read while holding the Storage instance's lock.
                        synchronized (signInHelper) {
                            account = signInHelper.account;
                        }
                        String accountName = account != null ? account.getGivenName() : null;
                        FieldPair userField = UserSession.getUserField(activity);
                        // With no signed-in account the name is left empty.
                        FieldPair nom_complet = new FieldPair("nom_complet", account != null ? accountName + " " + userField.value : "");
                        FieldPair commentaire = new FieldPair("commentaire", String.valueOf(((TextInputEditText) activity.getBinding().messageInput).getText()));
                        FieldPair note = new FieldPair("note", activity.rating);
                        FieldPair fieldPair = new FieldPair("date", date);
                        // The five pairs become the document body written below.
                        HashMap feebackbuild = MapUtils.buildMap(id_vendeur, nom_complet, commentaire, note, fieldPair);
                        CollectionReference collection = fs.collection("feedback");
                        // 20-character random document id
                        SecureRandom random = RandomUtils.random;
                        StringBuilder builder = new StringBuilder();
                        for (int index = 0; index < 20; index++) {
                            // nextInt(62) returns 0 to 61, exactly the alphabet's length, so each
                            // of the 20 positions has 62 choices: 0 gives 'A' and 61 gives '9'.
                            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
                        }
                        DocumentReference feedback = collection.document(builder.toString());
                        // set replaces any document with the same id. Its result is continued on
                        // the default executor with the document reference, then success goes
                        // through SuccessCallbackListener to ShopCallbacks and failure to
                        // ActivityFailureListener, both holding the activity.
                        feedback.set(feebackbuild).continueWith(ExecutorRegistry.defaultExecutor, new DocumentContinuation(feedback, 0)).addOnSuccessListener(new SuccessCallbackListener(17, new ShopCallbacks(activity, 10))).addOnFailureListener(new ActivityFailureListener(activity, 1));
                        break;
                    }
                }
            }
        }
    }
}
