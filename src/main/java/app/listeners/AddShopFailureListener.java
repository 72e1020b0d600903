/*
 * Reports a failed Firebase task on the add-shop screen, choosing the message by the action id
 * given at construction, and each branch hides the loading frame. Id 0 covers loading the shop's
 * details and uses a short Snackbar. Ids 1 and 2 show a short Toast pinned to the top of the
 * screen, and any other id shows the exception's own message.
 */
package app.listeners;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ZalroRel.lushistore.Activity.AddShopActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.view.Gravity;

public final class AddShopFailureListener implements OnFailureListener {
    public final int actionId;
    public final AddShopActivity activity;

    public AddShopFailureListener(AddShopActivity addShopActivity, int n) {
        this.actionId = n;
        this.activity = addShopActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        int actionId = this.actionId;
        String updateError = "Erreur lors de la mise \u00e0 jour de la boutique";
        AddShopActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                ((FrameLayout) activity.binding.loading.frame).setVisibility(View.GONE);
                RelativeLayout root = activity.binding.root;
                Snackbar snackbar = Snackbar.make(root,
                        "Erreur lors de la r\u00e9cup\u00e9ration des d\u00e9tails de la boutique", -1);
                snackbar.setAction("Action", null);
                snackbar.show();
                return;
            }
            case 1: {
                Toast toast = Toast.makeText(activity, "Erreur lors de la mise \u00e0 jour de la boutique", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.show();
                ((FrameLayout) activity.binding.loading.frame).setVisibility(View.GONE);
                return;
            }
            case 2: {
                Toast toast = Toast.makeText(activity,
                        !activity.isEditMode ? "Erreur lors de l'ajout de la boutique" : updateError, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.show();
                ((FrameLayout) activity.binding.loading.frame).setVisibility(View.GONE);
                return;
            }
            default: {
                // When e.getMessage() returns null, string concatenation shows the word null after
                // the prefix.
                Toast.makeText(activity, "erreur: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                ((FrameLayout) activity.binding.loading.frame).setVisibility(View.GONE);
                return;
            }
        }
    }
}
