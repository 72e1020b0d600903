/*
 * Failure handler for task operations that always dismisses the progress dialog it was given.
 * Kinds 0 and 1 also dismiss a second dialog held in target and log the exception message under
 * the ImageEfface tag. Any other kind shows the message in a short toast on an AddProfileActivity
 * target.
 */
package app.shop;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.ZalroRel.lushistore.Activity.AddProfileActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class DialogFailureListener implements OnFailureListener {
    /**
     * Its type depends on kind: a Dialog for 0 and 1, an AddProfileActivity otherwise. The cast
     * happens only in onFailure.
     */
    public final Object target;
    public final ProgressDialog dialog;
    public final int kind;

    @Override
    public final void onFailure(Exception exception) {

        Dialog pd = dialog;

        switch (this.kind) {
            case 0: {

                Dialog dialogDelete = (Dialog) target;

                dialogDelete.dismiss();
                pd.dismiss();
                Log.d("ImageEfface", "onFailure: did not delete file " + exception.getMessage());
                break;

            }

            case 1: {

                Dialog dialogDelete = (Dialog) target;

                dialogDelete.dismiss();
                pd.dismiss();
                Log.d("ImageEfface", "onFailure: did not delete file " + exception.getMessage());
                break;

            }

            default: {

                AddProfileActivity addprofileactivity = (AddProfileActivity) target;

                Toast.makeText(addprofileactivity, "erreur: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
                pd.dismiss();
                break;

            }

        }

    }

    public DialogFailureListener(Object j, ProgressDialog dialog, int i) {

        this.kind = i;
        this.target = j;
        this.dialog = dialog;

    }

}
