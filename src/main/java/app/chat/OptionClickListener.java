/*
 * Runs every action on the settings screen from one click listener. The index fixed at
 * construction picks a case in onClick, and owner is the SettingsFragment whose context, resources
 * and mainViewModel the cases use. Cases 0, 2 and the default open WebpageActivity with a page
 * link under "lien" and a title under "nom". The other cases open external links, a share chooser,
 * a logout confirmation dialog or other activities, start a call, or show a toast. Each case needs
 * the fragment attached; requireActivity, requireContext and Fragment.startActivity throw
 * IllegalStateException otherwise.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ZalroRel.lushistore.Activity.AboutDevActivity;
import com.ZalroRel.lushistore.Activity.DetailleShopActivity;
import com.ZalroRel.lushistore.Activity.EditProfiileActivity;
import com.ZalroRel.lushistore.Activity.FeedBackActivity;
import com.ZalroRel.lushistore.Activity.WebpageActivity;
import com.ZalroRel.lushistore.Adapter.DialogClickListener;
import com.ZalroRel.lushistore.R;
import com.google.firebase.auth.FirebaseAuth;

import app.listeners.ConfirmListener;
import app.shop.AuthSession;
import app.viewmodel.MainViewModel;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 each have their own case; any other value, negatives included, falls to the
     * default branch, which opens the rules page.
     */
    public final int index;
    /**
     * The listener keeps a strong reference to this fragment for as long as whatever holds the
     * listener does.
     */
    public final SettingsFragment owner;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SettingsFragment owner = this.owner;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireActivity = owner.requireActivity();
                Intent intent = new Intent(requireActivity, WebpageActivity.class);
                intent.putExtra("lien", "https://pages.example/terms");
                intent.putExtra("nom", "Termes et conditions");
                Intrinsics.checkNotNull(requireActivity);
                requireActivity.startActivity(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // The link comes from the lien_app string resource, so editing that resource
                // changes where it goes. ACTION_VIEW lets the system choose a handler, and
                // startActivity throws ActivityNotFoundException if no app can open it.
                intent2.setData(Uri.parse(owner.getString(R.string.lien_app)));
                owner.startActivity(intent2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireActivity2 = owner.requireActivity();
                Intent intent3 = new Intent(requireActivity2, WebpageActivity.class);
                intent3.putExtra("lien", "https://pages.example/privacy");
                intent3.putExtra("nom", "Politique de confidentialité");
                Intrinsics.checkNotNull(requireActivity2);
                requireActivity2.startActivity(intent3);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse("http://social.example/storeapp"));
                owner.startActivity(intent4);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent5 = new Intent("android.intent.action.SEND");
                intent5.setType("text/plain");
                intent5.putExtra("android.intent.extra.SUBJECT", "Shop Center");
                // The shared text ends with a link built from the running app's package name, so
                // it matches whatever package id the app is built with. createChooser shows the
                // picker with the given title each time instead of using a default app.
                intent5.putExtra("android.intent.extra.TEXT", "\nTelecharge l'application ShopCenter sur play store. une  application pour vendre et acheter des produits en ligne.Trouve des clients et des vendeurs dans la ville de lubumbashi \n\nhttps://play.google.com/store/apps/details?id=" + owner.requireActivity().getPackageName() + "\n\n");
                owner.startActivity(Intent.createChooser(intent5, "Choisir une application"));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner.requireContext());
                alertDialogBuilder.setTitle("Deconnexion");
                // The message, button labels and listeners are written straight into the builder's
                // AlertParams, the same fields that setMessage, setPositiveButton and
                // setNegativeButton fill. ConfirmListener(owner, 1) handles "Oui" and
                // DialogClickListener(1) handles "Non". show() creates and displays the dialog in
                // one call.
                AlertController.AlertParams alertParams = (AlertController.AlertParams) alertDialogBuilder.P;
                alertParams.mMessage = "Voulez-vous vraiment vous deconnecter ?";
                ConfirmListener confirmListener = new ConfirmListener(owner, 1);
                alertParams.mPositiveButtonText = "Oui";
                alertParams.mPositiveButtonListener = confirmListener;
                DialogClickListener dialogClickListener = new DialogClickListener(1);
                alertParams.mNegativeButtonText = "Non";
                alertParams.mNegativeButtonListener = dialogClickListener;
                alertDialogBuilder.show();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireActivity3 = owner.requireActivity();
                Intent intent6 = new Intent(requireActivity3, AboutDevActivity.class);
                Intrinsics.checkNotNull(requireActivity3);
                requireActivity3.startActivity(intent6);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireActivity4 = owner.requireActivity();
                Intent intent7 = new Intent(requireActivity4, FeedBackActivity.class);
                Intrinsics.checkNotNull(requireActivity4);
                requireActivity4.startActivity(intent7);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MainViewModel mainViewModel = owner.mainViewModel;
                if (mainViewModel != null) {
                    String shopId = mainViewModel.getShopId();
                    Context requireContext = owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    FirebaseAuth auth = AuthSession.auth;
                    // The theme is read from the private DATA_PREFERENCE file; with no theme key
                    // stored, the fixed fallback string is used, so DetailleShopActivity always
                    // gets a non-null theme extra. If mainViewModel is unset, the branch below
                    // throws UninitializedPropertyAccessException.
                    String string = requireContext.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).getString("theme", "-2277816");
                    Intent intent8 = new Intent(owner.requireActivity(), DetailleShopActivity.class);
                    intent8.putExtra("id_btq", shopId);
                    intent8.putExtra("theme", string);
                    owner.startActivity(intent8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            case 9:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context requireContext3 = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                FirebaseAuth auth2 = AuthSession.auth;
                // isConnected defaults to false, so with no stored flag the user sees the sign-in
                // toast at the top of the screen instead of EditProfiileActivity opening.
                if (requireContext3.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).getBoolean("isConnected", false)) {
                    Context requireActivity5 = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
                    requireActivity5.startActivity(new Intent(requireActivity5, EditProfiileActivity.class));
                    return;
                }
                Context requireContext2 = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Toast makeText = Toast.makeText(requireContext2, "Veuillez vous connecter", Toast.LENGTH_SHORT);
                makeText.setGravity(Gravity.TOP, 0, 0);
                makeText.show();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ACTION_CALL dials directly rather than opening the dialer. It needs the
                // CALL_PHONE permission; without it the dialer opens with the number.
                Intent intent9 = new Intent(owner.requireContext().checkSelfPermission("android.permission.CALL_PHONE") == 0 ? "android.intent.action.CALL" : "android.intent.action.DIAL");
                intent9.setData(Uri.parse("tel:+15555550100"));
                owner.startActivity(intent9);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentActivity requireActivity7 = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity()");
                // The toast only informs the user; nothing is changed.
                Toast.makeText(requireActivity7, "Disponible Uniquement en Français", Toast.LENGTH_SHORT).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Reached for index 12 or any value outside 0 to 11.
                Context requireActivity6 = owner.requireActivity();
                Intent intent10 = new Intent(requireActivity6, WebpageActivity.class);
                intent10.putExtra("lien", "https://pages.example/rules");
                intent10.putExtra("nom", "Règles de diffusion");
                Intrinsics.checkNotNull(requireActivity6);
                requireActivity6.startActivity(intent10);
                return;
        }
    }

    /**
     * The index range is not checked, because any value outside 0 to 11 is handled by the default
     * branch.
     */
    public OptionClickListener(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.owner = settingsFragment;
    }
}
