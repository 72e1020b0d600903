/*
 * Click handler for buttons inside an AlertDialog opened from MainActivity. Each click starts an
 * activity and then dismisses the dialog. Kind 0 opens AddShopActivity with the create extra set
 * to true. Any other kind opens RegisterCountActivity with firstlaunch set to false.
 */
package app.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ZalroRel.lushistore.Activity.AddShopActivity;
import com.ZalroRel.lushistore.Auth.RegisterCountActivity;
import com.ZalroRel.lushistore.MainActivity;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogNavigationListener implements View.OnClickListener {
    /**
     * The MainActivity passed in, used both to build the intent and to start the activity.
     */
    public final Context context;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final int kind;
    public DialogNavigationListener(MainActivity mainactivity, androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.context = mainactivity;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {

        Context contexts = context;
        AppCompatDialog dialogs = dialog;

        switch (this.kind){

            case 0: {

                Intent addshopactivity = new Intent(contexts, AddShopActivity.class);
                addshopactivity.putExtra("create", true);
                contexts.startActivity(addshopactivity);
                dialogs.dismiss();
                break;

            }

            default: {

                Intent registercount = new Intent(contexts, RegisterCountActivity.class);
                registercount.putExtra("firstlaunch", false);
                contexts.startActivity(registercount);
                dialogs.dismiss();
                break;

            }

        }

    }
}
