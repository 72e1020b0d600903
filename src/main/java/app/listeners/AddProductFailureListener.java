/*
 * Handles failures of the two asynchronous steps of adding a product in AddProductActivity. Both
 * paths hide the loader overlay so the form can be used again, and both show a toast with the
 * exception message; only the product-save path also logs it. ProductUploadCallback registers mode
 * 1 on its database write.
 */
package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ZalroRel.lushistore.Activity.AddProductActivity;
import com.google.android.gms.tasks.OnFailureListener;

import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;
import runtime.Checks;
import android.view.View;

public final class AddProductFailureListener implements OnFailureListener {

    // 0: image upload failed, anything else: saving the product failed
    public final int mode;
    public final AddProductActivity activity;


    @Override
    public final void onFailure(Exception e) {
        AddProductActivity this$0 = this.activity;
        switch(this.mode) {
            // Listed first, yet it runs only for non-zero modes, because Java picks case 0 by
            // value regardless of the order of the cases.
            default:
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(e, "e");
                ((FrameLayout)((LayoutLoaderBinding)this$0.getBinding().progressLayout).frame).setVisibility(View.GONE); //hide la barre de progression
                Log.d("TAG", "onCreate: "+e.getMessage());
                // A null getMessage() appears as the word null in both the log and the toast,
                // since string concatenation converts it that way.
                Toast.makeText(this$0, ("Erreur lors de l'ajout du produit: "+e.getMessage()), Toast.LENGTH_SHORT).show(); //Message d'erreur envoyé
                break;


            case 0:
                int u = AddProductActivity.initMarker;
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(e, "e");
                ((FrameLayout)((LayoutLoaderBinding)this$0.getBinding().progressLayout).frame).setVisibility(View.GONE);
                Toast.makeText(this$0,
                        ("Erreur lors du téléchargement de l'image: " + e.getMessage()), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public AddProductFailureListener(AddProductActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
