/*
 * Reports a failed asynchronous task back to the screen that started it, restoring that screen's
 * controls and telling the user what happened. The mode chosen at construction decides two things:
 * the activity type the stored reference is cast to, and the reaction. Mode 0 is for
 * AddProfileActivity, 1 for FeedBackActivity, 2 for RegisterActivity, and any other value for
 * RegisterCountActivity. Each branch hides its progress indicator or re-shows the action button,
 * so the user can try again.
 */
package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ZalroRel.lushistore.Activity.AddProfileActivity;
import com.ZalroRel.lushistore.Activity.FeedBackActivity;
import com.ZalroRel.lushistore.Auth.RegisterActivity;
import com.ZalroRel.lushistore.Auth.RegisterCountActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.appcompat.app.AppCompatActivity;
import runtime.Checks;
import android.view.View;

public final class ActivityFailureListener implements OnFailureListener {

    // selects which activity the failure is reported to
    public final int mode;
    /**
     * Kept as Object and cast only inside onFailure, so a mode that does not match the activity's
     * real class ends in a ClassCastException when the failure arrives.
     */
    public final Object activity;


    @Override
    public final void onFailure(Exception e) {
        int u = 0;
        Object _this_ = this.activity;
        // The default branch sits above case 0, but Java matches cases by value, so mode 0 still
        // reaches the AddProfileActivity branch and only values other than 0, 1 and 2 fall to
        // default.
        switch (this.mode) {
            case 1:
                FeedBackActivity activity = (FeedBackActivity)_this_;
                u = FeedBackActivity.initMarker;
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(e, "it");
                // Re-showing the send button and hiding the progress bar returns the feedback form
                // to its state before sending.
                Toast.makeText(activity, "Erreur", Toast.LENGTH_SHORT).show();
                ((MaterialButton)activity.getBinding().sendButton).setVisibility(View.VISIBLE);
                ((ProgressBar)activity.getBinding().progressBar).setVisibility(View.GONE);
                break;

            case 2:
                RegisterActivity act = (RegisterActivity)_this_;
                u = RegisterActivity.initMarker;
                Checks.checkNotNullParameter(act, "this$0");
                Checks.checkNotNullParameter(e, "it");
                ((FrameLayout)act.getBinding().progressLayout.frame).setVisibility(View.GONE);
                Toast.makeText(act, "erreur d'enregistrement", Toast.LENGTH_SHORT).show();
                break;

            // Unlike the other branches, this one puts the whole exception, its toString with
            // class name and message, in both the log and the toast.
            default:
                RegisterCountActivity currentActivity = (RegisterCountActivity)_this_;
                u = RegisterCountActivity.initMarker;
                Checks.checkNotNullParameter(currentActivity, "this$0");
                Checks.checkNotNullParameter(e, "e");
                MaterialCardView googleButton = (MaterialCardView)currentActivity.getBinding().btnGoogle;
                Checks.checkNotNullExpressionValue(googleButton, "binding.btnGoogle");
                CircularProgressIndicator progressView =
                        (CircularProgressIndicator)currentActivity.getBinding().progress;
                Checks.checkNotNullExpressionValue(progressView, "binding.progress");
                googleButton.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                String str = ("Erreur lors de la vérification de l'utilisateur: "+e);
                Log.d("erreur", str);
                Toast.makeText(currentActivity, ("Erreur: "+e), Toast.LENGTH_SHORT).show();
                break;


            case 0:
                AddProfileActivity profileActivity = (AddProfileActivity)_this_;
                u = AddProfileActivity.initMarker;
                Checks.checkNotNullParameter(profileActivity, "this$0");
                Checks.checkNotNullParameter(e, "it");
                // getMessage() can be null, in which case string concatenation makes the toast
                // read "erreur: null".
                Toast.makeText(profileActivity, ("erreur: "+e.getMessage()), Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Any AppCompatActivity is accepted; the type is checked only by the cast when a failure arrives.
     */
    public ActivityFailureListener(AppCompatActivity _this_, int mode) {
        this.mode = mode;
        this.activity = _this_;
    }
}
