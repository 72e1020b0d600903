/*
 * Dispatches the add-shop screen's clicks by the action id fixed at construction. Id 0 builds and
 * shows a colour picker whose chosen colour flows back through ShopActivityHolder, 1 opens the
 * image picker, 2 starts the map screen for a result, 3 checks the form and saves the shop, and
 * any other id goes back. Saving either hands the built Boutique to the activity's upload or save
 * methods or writes it straight to the Firestore "vendeur" collection, with AddShopSaveCallback
 * and AddShopFailureListener attached to that write. All state read or written lives on the
 * AddShopActivity passed in, such as isEditMode, hasImage, themeColor and the view binding.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Activity.AddShopActivity;
import com.ZalroRel.lushistore.Activity.MyMapsActivity;
import com.ZalroRel.lushistore.Model.Boutique;
import com.ZalroRel.lushistore.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.shop.AuthSession;
import app.shop.SuccessCallbackListener;
import petrov.kristiyan.colorpicker.ColorPal;
import petrov.kristiyan.colorpicker.ColorPicker;
import petrov.kristiyan.colorpicker.ColorPickerButtonListener;
import petrov.kristiyan.colorpicker.ColorUtils;
import petrov.kristiyan.colorpicker.ColorViewAdapter;
import petrov.kristiyan.colorpicker.CustomDialog;
import session.UserSession;

/**
 * One instance is made per view with its own action id, and the id never changes, so the same
 * object always takes the same branch.
 */
public final class AddShopClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddShopActivity activity;

    public AddShopClickListener(AddShopActivity addShopActivity, int n) {
        this.actionId = n;
        this.activity = addShopActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Set to 1 only when every check in the add branch of case 3 passes, and it gates the save
        // at the end of that branch.
        int valid = 0;
        AddShopActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                // Build and show the theme color picker dialog
                ColorPicker colorPicker = new ColorPicker(activity);
                // The picker's fields are set before the dialog is built: the string put in g is
                // read back below as the title text, and p being true later selects the round
                // button drawable.
                colorPicker.g = "Selectionner une couleur";
                colorPicker.p = true;
                // h is copied into the adapter further down only when it is non-zero, and a
                // resource id such as R.color.primary is non-zero.
                colorPicker.h = R.color.primary;
                Reference activityRef = colorPicker.e;
                // Both the picker's weak reference and the activity it points to must be present,
                // otherwise no dialog is built, yet the listener is still attached at the end of
                // this case.
                if (activityRef != null) {
                    Activity hostActivity = (Activity) activityRef.get();
                    if (hostActivity != null) {
                        ArrayList colors = colorPicker.b;
                        // Default colours are loaded from R.array.default_colors only when no
                        // colour list exists yet, one ColorPal per array entry, with 0 used for an
                        // entry that holds no colour.
                        if (colors == null || colors.isEmpty()) {
                            Context context = (Context) activityRef.get();
                            if (context != null) {
                                colorPicker.d = context.getResources().obtainTypedArray(R.array.default_colors);
                                colorPicker.b = new ArrayList<>();
                                for (int index = 0; index < colorPicker.d.length(); index++) {
                                    colorPicker.b.add(new ColorPal(colorPicker.d.getColor(index, 0)));
                                }
                            }
                        }
                        View dialogView = colorPicker.t;
                        AppCompatTextView titleView = (AppCompatTextView) dialogView.findViewById(R.id.title);
                        String title = colorPicker.g;
                        // With a null title the title view is left untouched.
                        if (title != null) {
                            titleView.setText(title);
                            float padding = 0;
                            titleView.setPadding(ColorUtils.dip2px(padding, hostActivity), ColorUtils.dip2px(padding, hostActivity),
                                    ColorUtils.dip2px(padding, hostActivity), ColorUtils.dip2px(padding, hostActivity));
                        }
                        // The dialog is held only through a WeakReference, so the show step below
                        // reads it again and skips showing if it has already been cleared.
                        colorPicker.r = new WeakReference<>(new CustomDialog(hostActivity, dialogView));
                        // f is passed as the grid's span count.
                        GridLayoutManager manager = new GridLayoutManager(hostActivity, colorPicker.f);
                        RecyclerView recyclerView = colorPicker.s;
                        recyclerView.setLayoutManager(manager);
                        // The adapter is built over the same colour list and stored back on the
                        // picker, so the adapter settings made below apply to what the grid shows.
                        recyclerView.setAdapter(colorPicker.c = new ColorViewAdapter(colorPicker.b));
                        int defaultColor = colorPicker.h;
                        if (defaultColor != 0) {
                            colorPicker.c.d = defaultColor;
                        }
                        int marginRight = colorPicker.j;
                        int marginTop = colorPicker.k;
                        int marginLeft = colorPicker.i;
                        int marginBottom = colorPicker.l;
                        // Margins reach the adapter only when at least one of them is non-zero,
                        // and each is first converted through ColorUtils.dip2px against the host
                        // activity.
                        if (marginBottom != 0 || marginLeft != 0 || marginRight != 0 || marginTop != 0) {
                            ColorViewAdapter adapter = colorPicker.c;
                            int left = ColorUtils.dip2px(marginLeft, hostActivity);
                            int top = ColorUtils.dip2px(marginTop, hostActivity);
                            int right = ColorUtils.dip2px(marginRight, hostActivity);
                            int bottom = ColorUtils.dip2px(marginBottom, hostActivity);
                            adapter.e = left;
                            adapter.f = right;
                            adapter.t = top;
                            adapter.u = bottom;
                        }
                        // Because p was set true above, m always becomes R.drawable.round_button
                        // here, so the non-zero check that follows always passes and the adapter
                        // gets that drawable.
                        if (colorPicker.p) {
                            colorPicker.m = R.drawable.round_button;
                        }
                        int buttonBackground = colorPicker.m;
                        if (buttonBackground != 0) {
                            colorPicker.c.x = buttonBackground;
                        }
                        String positiveText = colorPicker.o;
                        AppCompatButton positiveButton = colorPicker.u;
                        positiveButton.setText(positiveText);
                        String negativeText = colorPicker.n;
                        AppCompatButton negativeButton = colorPicker.v;
                        negativeButton.setText(negativeText);
                        // Ids 0 and 1 tie the two buttons to the two branches of
                        // ColorPickerButtonListener.
                        positiveButton.setOnClickListener(new ColorPickerButtonListener(colorPicker, 0));
                        negativeButton.setOnClickListener(new ColorPickerButtonListener(colorPicker, 1));
                        Reference dialogRef = colorPicker.r;
                        if (dialogRef != null) {
                            Dialog dialog = (Dialog) dialogRef.get();
                            // The dialog is shown only when it is still referenced and the host is
                            // not finishing. Its window then keeps its other attributes but is
                            // sized -2 by -2, which is WindowManager.LayoutParams.WRAP_CONTENT.
                            if (dialog != null && !hostActivity.isFinishing()) {
                                dialog.show();
                                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                params.copyFrom(dialog.getWindow().getAttributes());
                                params.width = -2;
                                params.height = -2;
                                dialog.getWindow().setAttributes(params);
                            }
                        }
                    }
                }
                // Runs whether or not a dialog was shown; the holder writes the chosen colour into
                // the activity's themeColor and into its header, accent and status-bar colours.
                colorPicker.a = new ShopActivityHolder(activity);
                return;
            }
            case 1: {
                UserSession.openImagePicker(activity);
                return;
            }
            case 2: {
                // Request code 1 identifies this launch when the map screen returns its result to
                // the activity.
                activity.startActivityForResult(new Intent(activity, MyMapsActivity.class), 1);
                return;
            }
            case 3: {
                // In edit mode the field checks below are skipped and the form is saved as it
                // stands.
                if (activity.isEditMode) {
                    Boutique boutique = activity.buildBoutique();
                    if (activity.hasImage) {
                        activity.uploadAndSave(boutique);
                    } else {
                        ((FrameLayout) activity.binding.loading.frame).setVisibility(View.VISIBLE);
                        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                        FirebaseAuth auth = AuthSession.auth;
                        Task task = firestore.collection("vendeur").document(boutique.getId_boutique()).set(boutique);
                        AddShopSaveCallback callback = new AddShopSaveCallback(activity, 2);
                        task.addOnSuccessListener(new SuccessCallbackListener(11, callback))
                                .addOnFailureListener(new AddShopFailureListener(activity, 1));
                    }
                } else {
                    TextView field;
                    String error;
                    RelativeLayout root;
                    String message;
                    Snackbar snackbar;
                    // Checks run in a fixed order and stop at the first problem: shop name,
                    // description, address, phone, WhatsApp number, then map location. Empty
                    // fields get setError, while wrong lengths and a missing location get a
                    // Snackbar with duration -1, which is Snackbar.LENGTH_SHORT.
                    if (activity.binding.shopName.getText().toString().length() == 0) {
                        field = activity.binding.shopName;
                        error = "Nom de la boutique est requis";
                        field.setError(error);
                    } else if (activity.binding.description.getText().toString().length() == 0) {
                        field = activity.binding.description;
                        error = "Description de la boutique est requise";
                        field.setError(error);
                    } else if (activity.binding.address.getText().toString().length() == 0) {
                        field = activity.binding.address;
                        error = "Adresse de la boutique est requise";
                        field.setError(error);
                    } else if (activity.binding.phoneNumber.getText().toString().length() != 0) {
                        // The length counts the characters of the text, so an 8-character entry
                        // such as 12345678 shows the 9-digit message and stops here.
                        if (activity.binding.phoneNumber.getText().toString().length() != 9) {
                            root = activity.binding.root;
                            message = "Votre num\u00e9ro doit comporter 9 chiffres";
                            snackbar = Snackbar.make(root, message, -1);
                            snackbar.setAction("Action", null);
                            snackbar.show();
                        } else if (activity.binding.whatsappNumber.getText().toString().length() == 0) {
                            field = activity.binding.whatsappNumber;
                            error = "Num\u00e9ro de t\u00e9l\u00e9phone whatsapp";
                            field.setError(error);
                        } else if (activity.binding.whatsappNumber.getText().toString().length() == 9) {
                            // A location must have been picked on the map
                            if (activity.binding.locationView.getVisibility() == 0) {
                                // An unset color falls back to the value of R.color.primary, and
                                // that colour is what gets saved.
                                if (activity.themeColor == 0) {
                                    activity.themeColor = activity.getColor(R.color.primary);
                                }
                                valid = 1;
                            } else {
                                root = activity.binding.root;
                                message = "Veuillez choisir un emplacement sur la carte.";
                                snackbar = Snackbar.make(root, message, -1);
                                snackbar.setAction("Action", null);
                                snackbar.show();
                            }
                        } else {
                            // Reached when the WhatsApp number is neither empty nor 9 characters
                            // long.
                            root = activity.binding.root;
                            message = "Votre num\u00e9ro doit comporter 9 chiffres";
                            snackbar = Snackbar.make(root, message, -1);
                            snackbar.setAction("Action", null);
                            snackbar.show();
                        }
                    } else {
                        // Reached when the phone field is empty.
                        field = activity.binding.phoneNumber;
                        error = "Num\u00e9ro de t\u00e9l\u00e9phone de la boutique est requis";
                        field.setError(error);
                    }
                    // Once every check has passed, a new image sends the Boutique through
                    // uploadAndSave, and otherwise saveShop stores it.
                    if (valid != 0) {
                        Boutique boutique = activity.buildBoutique();
                        if (activity.hasImage) {
                            activity.uploadAndSave(boutique);
                        } else {
                            activity.saveShop(boutique);
                        }
                    }
                }
                return;
            }
            default: {
                // Any id outside 0 to 3 acts as a back button.
                activity.onBackPressed();
                return;
            }
        }
    }
}
