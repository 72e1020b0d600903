/*
 * Packs several unrelated one-argument callbacks into one Function1, chosen by an integer type
 * fixed at construction, with two captured objects, target and payload, whose expected classes
 * depend on that type. invoke casts its argument and both captured objects for the chosen branch
 * and returns Unit unless a cast or check throws. Types 2 and 8 and every unlisted type forward
 * the argument, cast to Throwable, to handleFailure, which switches on the same type. The branches
 * complete a waiter's future, remove a posted runnable, store an uploaded image URL, react to a
 * Boolean update result and a Firestore document lookup, and write chat summaries to the database.
 */
package app.async;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.internal.Lambda;
import app.callbacks.ValueReceiver;
import app.util.MapUtils;
import app.coroutines.AsyncResult;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.database.DatabaseReference;
import app.dispatch.HandlerDispatcher;
import app.futures.Entry;
import app.futures.Waiter;
import app.shop.SuccessCallbackListener;
import com.google.android.material.snackbar.Snackbar;
import app.listeners.ProfileSaveCallback;
import app.data.FieldPair;
import kotlin.Unit;
import app.ui.ViewUtils;
import runtime.Checks;
import app.viewmodel.MainViewModel;

import com.ZalroRel.lushistore.Activity.AddProfileActivity;
import com.ZalroRel.lushistore.Activity.AddShopActivity;
import com.ZalroRel.lushistore.Activity.EditProfiileActivity;
import com.ZalroRel.lushistore.Auth.LoginActivity;
import com.ZalroRel.lushistore.Model.Boutique;
import com.ZalroRel.lushistore.Model.Message;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.storage.StorageReference;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import android.view.View;

/**
 * One-argument callback whose behaviour is chosen by {@code type}.
 */
public final class CallbackWrapper extends Lambda implements Function1 {
    /**
     * Selects the branch in both invoke and handleFailure; through invoke, any type other than 2
     * to 7 ends in handleFailure.
     */
    public final int type;
    public final Object payload;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes payload, the reverse of the order
     * the fields are declared in.
     */
    public CallbackWrapper(int i, Object obj, Object obj2) {
        super(1);
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Receives the Throwable that invoke passes for type 2, type 8 and any unlisted type; only the
     * type 2 branch reads it.
     */
    public final void handleFailure(Throwable th) {
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (this.type) {
            case 2:
                // A null Throwable means success and skips to the block after this one, which
                // completes the future with the payload's value.
                if (th != null) {
                    // Cancellation is forwarded as cancel(true) on the future instead of being
                    // stored as an exception.
                    if (th instanceof CancellationException) {
                        Waiter waiter = (Waiter) obj;
                        // done is set before the future is touched, so it turns true even when the
                        // future does not accept the outcome.
                        waiter.done = true;
                        Entry entry = waiter.entry;
                        // The links to callback, entry and owner are cleared only when the future
                        // call returns true; otherwise the waiter keeps them and only done
                        // changes.
                        if (entry != null && entry.future.cancel(true)) {
                            waiter.callback = null;
                            waiter.entry = null;
                            waiter.owner = null;
                            return;
                        }
                        return;
                    }
                    Waiter waiter2 = (Waiter) obj;
                    waiter2.done = true;
                    Entry entry2 = waiter2.entry;
                    if (entry2 != null && entry2.future.setException(th)) {
                        waiter2.callback = null;
                        waiter2.entry = null;
                        waiter2.owner = null;
                        return;
                    }
                    return;
                }
                // Success path: the payload must be an AsyncResult, and its value becomes the
                // future's result.
                Waiter waiter3 = (Waiter) obj;
                Object f = ((AsyncResult) obj2).getValue();
                waiter3.done = true;
                Entry entry3 = waiter3.entry;
                if (entry3 != null && entry3.future.set(f)) {
                    waiter3.callback = null;
                    waiter3.entry = null;
                    waiter3.owner = null;
                    return;
                }
                return;
            // Here target is the dispatcher and payload the Runnable; removing it from the handler
            // stops a run that is still pending. The Throwable is not read.
            case 8:
                ((HandlerDispatcher) obj).handler.removeCallbacks((Runnable) obj2);
                return;
            // Ignores the Throwable and hands the payload to the target, which must be a
            // ValueReceiver.
            default:
                ((ValueReceiver) obj).receive(obj2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.payload;
        Object obj3 = this.target;
        Unit result = Unit.INSTANCE;
        switch (this.type) {
            case 2:
                handleFailure((Throwable) obj);
                return result;
            // Ignores the argument, asks Storage for the target reference's download URL and, on
            // success, passes the result to a ProfileSaveCallback built around the
            // AddProfileActivity payload.
            case 3:
                Task task = ((StorageReference) obj3).getDownloadUrl();
                ProfileSaveCallback callback = new ProfileSaveCallback((AddProfileActivity) obj2, 1);
                task.addOnSuccessListener(new SuccessCallbackListener(9, callback));
                return result;
            // The argument must be a non-null Uri; its string goes onto the activity and the
            // Boutique payload before saveShop runs, so the saved boutique carries it.
            case 4:
                Uri uri = (Uri) obj;
                Checks.checkParam(uri, "uri");
                AddShopActivity addShopActivity = (AddShopActivity) obj3;
                String uriString = uri.toString();
                Checks.checkValue(uriString, "uri.toString()");
                addShopActivity.profileImageUrl = uriString;
                Boutique boutique = (Boutique) obj2;
                boutique.setProfil_vendeur(uriString);
                addShopActivity.saveShop(boutique);
                return result;
            // The argument is the Boolean outcome; a null argument fails when unboxed.
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EditProfiileActivity editProfiileActivity = (EditProfiileActivity) obj3;
                if (booleanValue) {
                    Checks.checkParam(editProfiileActivity, "context");
                    Toast makeText = Toast.makeText(editProfiileActivity, "Mise à jour effectuée", Toast.LENGTH_SHORT);
                    // 48 is the value of Gravity.TOP, so the toast shows at the top of the screen.
                    makeText.setGravity(48, 0, 0);
                    makeText.show();
                    MaterialButton materialButton = (MaterialButton) editProfiileActivity.getBinding().btnSave;
                    Checks.checkValue(materialButton, "binding.btnSave");
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) editProfiileActivity.getBinding().progress;
                    Checks.checkValue(circularProgressIndicator, "binding.progress");
                    ViewUtils.showLoading(materialButton, circularProgressIndicator, false);
                    ViewUtils.savePreference(editProfiileActivity, (String) obj2, false);
                    // The screen is left only after the loading state is cleared and the
                    // preference is saved.
                    editProfiileActivity.onBackPressed();
                } else {
                    MaterialButton materialButton2 = (MaterialButton) editProfiileActivity.getBinding().btnSave;
                    Checks.checkValue(materialButton2, "binding.btnSave");
                    CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) editProfiileActivity.getBinding().progress;
                    Checks.checkValue(circularProgressIndicator2, "binding.progress");
                    materialButton2.setVisibility(View.VISIBLE);
                    circularProgressIndicator2.setVisibility(View.GONE);
                    Toast makeText2 = Toast.makeText(editProfiileActivity, "Erreur lors de la mise à jour", Toast.LENGTH_SHORT);
                    makeText2.setGravity(48, 0, 0);
                    makeText2.show();
                    Log.d("EditProfileActivity", "Erreur lors de la mise à jour");
                }
                return result;
            case 6:
                // The argument is the fetched DocumentSnapshot; the payload string is used only
                // when the document exists, as the argument to fetchUserData.
                boolean exists = ((DocumentSnapshot) obj).exists();
                LoginActivity loginActivity = (LoginActivity) obj3;
                if (exists) {
                    loginActivity.fetchUserData((String) obj2);
                } else {
                    NestedScrollView nestedScrollView = (NestedScrollView) loginActivity.getBinding().root;
                    Checks.checkValue(nestedScrollView, "binding.root");
                    Snackbar notice = Snackbar.make(nestedScrollView, "Aucun compte trouvé", -1);
                    notice.setAction("Action", null);
                    notice.show();
                    MaterialCardView materialCardView = (MaterialCardView) loginActivity.getBinding().btnGoogle;
                    Checks.checkValue(materialCardView, "binding.btnGoogle");
                    CircularProgressIndicator circularProgressIndicator3 = (CircularProgressIndicator) loginActivity.getBinding().progress;
                    Checks.checkValue(circularProgressIndicator3, "binding.progress");
                    materialCardView.setVisibility(View.VISIBLE);
                    circularProgressIndicator3.setVisibility(View.GONE);
                    GoogleSignInClient signInClient = loginActivity.googleSignInClient;
                    // A null client ends in an exception, from Checks.throwUninitialized or else
                    // from throw null, so signOut is never called on null.
                    if (signInClient == null) {
                        Checks.throwUninitialized("googleSignInClient");
                        throw null;
                    }
                    signInClient.signOut();
                }
                return result;
            // Ignores the argument and writes one chat summary under each participant, replacing
            // whatever value was at each path.
            case 7:
                MainViewModel mainViewModel = (MainViewModel) obj3;
                DatabaseReference chatList = mainViewModel.database.getReference("chatList");
                Message message = (Message) obj2;
                // For sender a and receiver b this path is chatList/a/b, and its id field holds
                // the other party, b.
                DatabaseReference senderRef = chatList.child(message.getSenderId()).child(message.getReceiverId());
                FieldPair[] fieldPairArr = {new FieldPair("id", message.getReceiverId()), new FieldPair("lastMessage", message.getMessage()), new FieldPair("timestamp", message.getTime()), new FieldPair("senderId", message.getSenderId()), new FieldPair("receiverId", message.getReceiverId()), new FieldPair("dataUser", message.getDataUser()), new FieldPair("conteinImage", message.getConteinImage()), new FieldPair("sellerSender", message.getSellerSender()), new FieldPair("sellerReceiver", message.getSellerReceiver())};
                senderRef.setValue(MapUtils.toMap(fieldPairArr));
                // Mirror entry at chatList/b/a with id a; every other field matches the first map.
                DatabaseReference receiverRef = mainViewModel.database.getReference("chatList").child(message.getReceiverId()).child(message.getSenderId());
                FieldPair[] fieldPairArr2 = {new FieldPair("id", message.getSenderId()), new FieldPair("lastMessage", message.getMessage()), new FieldPair("timestamp", message.getTime()), new FieldPair("senderId", message.getSenderId()), new FieldPair("receiverId", message.getReceiverId()), new FieldPair("dataUser", message.getDataUser()), new FieldPair("conteinImage", message.getConteinImage()), new FieldPair("sellerSender", message.getSellerSender()), new FieldPair("sellerReceiver", message.getSellerReceiver())};
                receiverRef.setValue(MapUtils.toMap(fieldPairArr2));
                return result;
            // Same as type 2 in routing: the argument is cast to Throwable, but the type 8 branch
            // of handleFailure does not read it.
            case 8:
                handleFailure((Throwable) obj);
                return result;
            // Any type not listed casts the argument to Throwable, so the argument must be a
            // Throwable or null.
            default:
                handleFailure((Throwable) obj);
                return result;
        }
    }
}
