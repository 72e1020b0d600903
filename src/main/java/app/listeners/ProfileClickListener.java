/*
 * Click handler for the three buttons of AddProfileActivity, chosen by mode. Mode 0 leaves for
 * MainActivity, mode 1 opens the image picker, and any other mode uploads the picked image as the
 * profile photo. The upload path shows a progress dialog and hands the UploadTask's success,
 * failure and progress events to other listeners, which carry the flow on from there.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ZalroRel.lushistore.Activity.AddProfileActivity;
import com.ZalroRel.lushistore.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import app.async.CallbackWrapper;
import app.shop.DialogFailureListener;
import app.shop2.ShopCallbacks;
import app.shop.SuccessCallbackListener;
import runtime.Checks;
import session.UserSession;

public final class ProfileClickListener implements View.OnClickListener {

    public final int mode;
    public final AddProfileActivity activity;


    public ProfileClickListener(AddProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddProfileActivity profileActivity = this.activity;
        switch (this.mode) {



            default: //Upload
                int marker = AddProfileActivity.initMarker;
                Checks.checkNotNullParameter(profileActivity, "this$0");
                Checks.checkNotNull(profileActivity.imageUri);

                // The dialog is shown and the upload button hidden before the upload starts, so
                // the button cannot be tapped again while the upload runs.
                ProgressDialog dialog = new ProgressDialog(this.activity);
                dialog.setTitle("importation de votre profil");
                dialog.show();
                ((MaterialButton) this.activity.getBinding().uploadButton).setVisibility(View.GONE);

                if (this.activity.storageReference == null) {
                    Checks.throwUninitializedPropertyAccessException("storageReference");
                }

                // The file name is the user id, as in "Photo/Profil/<id>.png", so each new upload
                // replaces the same stored object.
                StorageReference profilePhotoRef =
                        this.activity.storageReference.child("Photo/Profil/" + UserSession.getUserId() + ".png");

                Uri uri = this.activity.imageUri;
                if (uri != null) {
                    UploadTask uploadTask = profilePhotoRef.putFile(uri);
                    // On success, CallbackWrapper gets the photo reference and the activity to
                    // carry on. On failure, DialogFailureListener receives the dialog. Progress
                    // goes to a CallbackHolder wrapping a ShopCallbacks built around the dialog.
                    CallbackWrapper wrapperCallback = new CallbackWrapper(3, profilePhotoRef, profileActivity);
                    SuccessCallbackListener successCallback = new SuccessCallbackListener(7, wrapperCallback);
                    uploadTask.successManager.addListener(null, null, successCallback);
                    DialogFailureListener failureCallback =
                            new DialogFailureListener(profileActivity, dialog, 2);
                    uploadTask.failureManager.addListener(null, null, failureCallback);
                    ShopCallbacks wrapper = new ShopCallbacks(dialog, 7);
                    CallbackHolder callbackHolder = new CallbackHolder(wrapper);
                    uploadTask.progressManager.addListener(null, null, callbackHolder);
                }
                break;



            case 1:
                int marker1 = AddProfileActivity.initMarker;
                Checks.checkNotNullParameter(profileActivity, "this$0");
                UserSession.openImagePicker(profileActivity);
                break;


            case 0:
                int marker2 = AddProfileActivity.initMarker;
                Checks.checkNotNullParameter(profileActivity, "this$0");
                // Finishing after starting MainActivity removes this screen from the back stack,
                // so Back does not return to it.
                profileActivity.startActivity(new Intent(this.activity, MainActivity.class));
                profileActivity.finish();
                break;
        }
    }
}
