/*
 * Shows a progress dialog, starts one Storage delete per image URL and removes the database record
 * at the same moment; none of these waits for another. Only the record removal's success closes
 * the progress and shows the toast, so a photo that fails to delete does not stop the record from
 * going. Every failure is routed to DialogFailureListener with the dialog and the progress.
 */
package app.shop;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.google.firebase.storage.FirebaseStorage;

import java.util.List;

import com.google.firebase.database.FirebaseDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Oui" of the delete dialog (FilterProduct): removes the product's photos from Storage and its
 * record produit_all/produits/<id>; a failure closes both dialogs (DialogFailureListener 0/1).
 */
public final class ConfirmDialogListener implements Function0<Unit> {
    public final CustomDialog dialog;
    public final Context context;
    public final String id;
    public final String nom;
    public final List<String> images;

    public ConfirmDialogListener(CustomDialog dialog, Context context, String id, String nom, List<String> images) {
        this.dialog = dialog;
        this.context = context;
        this.id = id;
        this.nom = nom;
        this.images = images;
    }

    @Override
    public final Unit invoke() {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Suppression de " + nom + "...");
        // Not cancelable, so only the listeners below can close it.
        progress.setCancelable(false);
        progress.show();
        for (String image : images) {
            // Each photo is deleted on its own; success is not awaited and only failure is
            // handled.
            FirebaseStorage.getInstance().getReferenceFromUrl(image).delete()
                    .addOnFailureListener(new DialogFailureListener(dialog, progress, 0));
        }
        // Runs alongside the photo deletions, not after them.
        FirebaseDatabase.getInstance().getReference("produit_all").child("produits").child(id).removeValue()
                .addOnSuccessListener(result -> {
                    // On success only the progress closes; the CustomDialog is not touched here.
                    progress.dismiss();
                    Toast.makeText(context, "Produit supprimé", Toast.LENGTH_SHORT).show();
                })
                .addOnFailureListener(new DialogFailureListener(dialog, progress, 1));
        return Unit.INSTANCE;
    }
}
