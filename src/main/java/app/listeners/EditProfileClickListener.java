/*
 * Handles the two buttons of the edit-profile screen: mode 0 closes the screen, and every other
 * mode saves the typed name. Saving puts the save button into its loading state, then updates the
 * "name" field of the current user's document in the Firestore "users" collection. Completion goes
 * to a UserUpdateListener that wraps a CallbackWrapper holding the activity and the new name.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.ZalroRel.lushistore.Activity.EditProfiileActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.ViewUtils;
import app.async.CallbackWrapper;
import app.viewmodel.MainViewModel;
import app.main.UserUpdateListener;
import runtime.Checks;

public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen; any other value saves.
     */
    public final int mode;
    public final EditProfiileActivity activity;

    public EditProfileClickListener(EditProfiileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EditProfiileActivity activity = this.activity;
                int i = EditProfiileActivity.classInit;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            default: {
                EditProfiileActivity activity = this.activity;
                int i = EditProfiileActivity.classInit;
                Checks.checkNotNullParameter(activity, "this$0");
                MaterialButton button = (MaterialButton) activity.getBinding().saveButton;
                Checks.checkNotNullExpressionValue(button, "binding.btnSave");
                CircularProgressIndicator spinner = (CircularProgressIndicator) activity.getBinding().progress;
                Checks.checkNotNullExpressionValue(spinner, "binding.progress");
                // Loading is shown before the write starts; nothing in this listener turns it off
                // again.
                ViewUtils.setButtonLoading(button, spinner, true);
                // The name is used exactly as typed, with no trimming, so an empty field still
                // writes an empty name.
                String name = ((EditText) activity.getBinding().nameInput).getText().toString();
                MainViewModel mainViewModel = activity.mainViewModel;
                // A null view model means it was never set; the throw stops the branch before the
                // write.
                if (mainViewModel == null) {
                    Checks.throwUninitializedPropertyAccess("mainViewModel");
                    throw null;
                }
                CallbackWrapper callback = new CallbackWrapper(5, activity, name);
                Checks.checkNotNullParameter(name, "name");
                // The user id passes through sanitizeId before being used as the document key.
                String uid = ViewUtils.sanitizeId(mainViewModel.getCurrentUserId());
                // A Firestore update fails when the document does not exist, and that failure
                // reaches the same completion listener.
                mainViewModel.firestore.collection("users").document(uid).update("name", name).addOnCompleteListener(new UserUpdateListener(0, callback));
                break;
            }
        }
    }
}
