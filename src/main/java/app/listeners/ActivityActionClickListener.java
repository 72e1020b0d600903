/*
 * Routes each click to one of seventeen actions, chosen by an integer mode fixed at construction,
 * and casts the single stored target to the type that mode expects. Most branches close a screen
 * through onBackPressed or hand the click to a static helper on the owning activity or adapter.
 * The other branches start Google sign-in after a storage permission check, open the registration
 * screen, the phone dialer or a link from resources, dismiss a dialog, clear a search field, or
 * switch a password field between masked and plain text. Nothing changes between clicks, so one
 * instance can stay on a view and be reused.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ZalroRel.lushistore.Activity.DetailProductActivity;
import com.ZalroRel.lushistore.Activity.DetailleShopActivity;
import com.ZalroRel.lushistore.Activity.ImageViewerActivity;
import com.ZalroRel.lushistore.Activity.ListImageActivity;
import com.ZalroRel.lushistore.Activity.MessageActivity;
import com.ZalroRel.lushistore.Activity.ProfilSellerActivity;
import com.ZalroRel.lushistore.Activity.WebpageActivity;
import com.ZalroRel.lushistore.Adapter.MyProductAdapter;
import com.ZalroRel.lushistore.Auth.AuthentificationActivity;
import com.ZalroRel.lushistore.Auth.RegisterCountActivity;
import com.ZalroRel.lushistore.R;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import app.chat.ChatFragment;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.phone.PhoneUriBuilder;
import app.search.PasswordToggleHolder;
import app.search.SearchController;
import app.search.SearchFieldHolder;
import app.shop.ui.ContactFragment;
import runtime.Checks;

/**
 * The mode and target pairing is the whole contract: a target whose class does not match its mode
 * fails with ClassCastException on the first click.
 */
public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 15 each have their own case; every other value, negatives included, falls to the
     * password toggle.
     */
    public final int mode;
    /**
     * Typed per mode: for example a DetailProductActivity for 0, an AppCompatDialog for 11, a
     * Context for 12, a SearchController for 15.
     */
    public final Object target;

    public ActivityActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Each cast happens inside its case, so a wrong pairing surfaces only when the view is
     * clicked, not when the listener is built.
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                DetailProductActivity activity = (DetailProductActivity) target;
                DetailProductActivity.onBackClick(activity, v);
                break;
            }
            case 1: {
                DetailleShopActivity dt = (DetailleShopActivity) target;
                int b = DetailleShopActivity.classInit;
                // Rejects a null target before onBackPressed is called on it.
                Checks.checkNotNullParameter(dt, "this$0");
                dt.onBackPressed();
                break;
            }
            case 2: {
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) target;
                int b = ImageViewerActivity.classInit;
                Checks.checkNotNullParameter(imageViewerActivity, "this$0");
                imageViewerActivity.onBackPressed();
                break;
            }
            case 3: {
                ListImageActivity activity = (ListImageActivity) target;
                int i = ListImageActivity.classInit;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 4: {
                MessageActivity dt = (MessageActivity) target;
                int i = MessageActivity.classInit;
                Checks.checkNotNullParameter(dt, "this$0");
                dt.onBackPressed();
                break;
            }
            case 5: {
                ProfilSellerActivity dt = (ProfilSellerActivity) target;
                int c = ProfilSellerActivity.classInit;
                Checks.checkNotNullParameter(dt, "this$0");
                dt.onBackPressed();
                break;
            }
            case 6: {
                WebpageActivity activity = (WebpageActivity) target;
                int b = WebpageActivity.classInit;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 7: {
                MyProductAdapter activity = (MyProductAdapter) target;
                MyProductAdapter.showDeleteDialog(activity, v);
                break;
            }
            case 8: {
                AuthentificationActivity activity = (AuthentificationActivity) target;
                int defaultFlag = AuthentificationActivity.defaultFlag;
                Checks.checkNotNullParameter(activity, "this$0");
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held;
                // only the storage write permission is tested, although five are requested below.
                boolean granted = ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                if (!granted) {
                    // The request is asynchronous: the answer goes to the activity's permission
                    // result callback under permissionRequestCode, and this click does not go on
                    // to sign-in, so sign-in starts only on a later tap once the permission is
                    // granted.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.VIBRATE", "android.permission.CALL_PHONE"}, activity.permissionRequestCode);
                } else {
                    // Loading is shown before the sign-in screen opens; this listener does not
                    // clear it again.
                    activity.setLoading(true);
                    GoogleSignInClient signInClient = activity.googleSignInClient;
                    if (signInClient != null) {
                        // The sign-in result comes back to the activity's onActivityResult with
                        // request code 120.
                        activity.startActivityForResult(signInClient.getSignInIntent(), 120);
                    } else {
                        // A null client means the property was never set; the throw after it stops
                        // the branch from falling through to break.
                        Checks.throwUninitializedPropertyAccess("googleSignInClient");
                        throw null;
                    }
                }
                break;
            }
            case 9: {
                ChatFragment fragment = (ChatFragment) target;
                int i = ChatFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(fragment, "this$0");
                // The registration screen is started with "firstlaunch" set to false;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                Intent intent = new Intent(fragment.getContext(), RegisterCountActivity.class);
                intent.putExtra("firstlaunch", false);
                fragment.requireActivity().startActivity(intent);
                break;
            }
            case 10: {
                ContactFragment fragment = (ContactFragment) target;
                int i = ContactFragment.classInit;
                Checks.checkNotNullParameter(fragment, "this$0");
                // The number is built from the "tel:+243" prefix and the fragment's stored
                // numAppel; ACTION_DIAL only opens the dialer with it filled in and does not place
                // the call.
                Uri number = Uri.parse(PhoneUriBuilder.build("tel:+243", fragment.numAppel));
                Intent callIntent = new Intent("android.intent.action.DIAL", number);
                fragment.startActivity(callIntent);
                break;
            }
            case 11: {
                AppCompatDialog holder = (AppCompatDialog) target;
                holder.dismiss();
                break;
            }
            case 12: {
                Context context = (Context) target;
                Checks.checkNotNullParameter(context, "$context");
                Intent intent = new Intent("android.intent.action.VIEW");
                // The link comes from a string resource, so it can vary per resource set without
                // code changes.
                intent.setData(Uri.parse(context.getString(R.string.lien_app)));
                context.startActivity(intent);
                break;
            }
            case 13: {
                com.google.android.material.datepicker.MaterialDatePicker picker = (com.google.android.material.datepicker.MaterialDatePicker) target;
                int i = com.google.android.material.datepicker.MaterialDatePicker.b0;
                picker.l();
                throw null;
            }
            case 14: {
                SearchFieldHolder holder = (SearchFieldHolder) target;
                EditText field = holder.searchInput;
                // With no search field nothing happens; otherwise the text is emptied first and
                // clearField runs after it.
                if (field != null) {
                    Editable editable = field.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    holder.clearField();
                }
                break;
            }
            case 15: {
                SearchController controller = (SearchController) target;
                controller.reset();
                break;
            }
            default: {
                // Reached for mode 16 and for any value outside 0 to 15.
                PasswordToggleHolder holder = (PasswordToggleHolder) target;
                TextView field = holder.passwordField;
                if (field != null) {
                    // The caret is read before the transformation is swapped, because changing the
                    // transformation method can move it; getSelectionEnd gives -1 when there is no
                    // selection.
                    int cursor = field.getSelectionEnd();
                    TextView other = holder.passwordField;
                    boolean hidden = false;
                    // The field counts as masked only when its current method is a
                    // PasswordTransformationMethod; any other method counts as visible.
                    if (other != null && other.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        hidden = true;
                    }
                    if (hidden) {
                        // Null removes masking so the raw characters show; otherwise the shared
                        // PasswordTransformationMethod instance hides them again.
                        holder.passwordField.setTransformationMethod((TransformationMethod) null);
                    } else {
                        holder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Example: with the caret after the 4th of 7 characters, cursor is 4 and the
                    // caret goes back to 4 after the toggle; -1 skips the restore.
                    if (cursor >= 0) {
                        holder.passwordField.setSelection(cursor);
                    }
                    // Runs last, after both the display mode and the caret are final.
                    holder.refresh();
                }
                break;
            }
        }
    }
}
