/*
 * Holds fragment_setting's views as final fields, each set once by the constructor; nothing is
 * looked up or checked here, so every argument must be the matching view of the inflated layout,
 * in the constructor's order. Most fields are rows of the settings list, edtProfileBtn is a button
 * and notification a switch.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_setting: the rows and views SettingsFragment wires (it looks them up itself).
 */
public final class FragmentSettingBinding {
    /**
     * The top FrameLayout, the view a fragment returns from onCreateView.
     */
    public final FrameLayout root;
    public final RelativeLayout abouteDev;
    public final RelativeLayout contactUsLayout;
    public final RelativeLayout donsBtn;
    public final MaterialButton edtProfileBtn;
    public final RelativeLayout facebkLayout;
    public final RelativeLayout feedbackLayout;
    public final RelativeLayout langueLayout;
    public final RelativeLayout logoutLayout;
    public final RelativeLayout managerShop;
    /**
     * A Switch, the only stateful control here; the binding neither reads nor stores its checked
     * state.
     */
    public final Switch notification;
    public final RelativeLayout privacyPolicyLayout;
    public final RelativeLayout ratingLayout;
    public final RelativeLayout regleDiffusionLayout;
    public final RelativeLayout shareLayout;
    public final RelativeLayout termeAndCondition;
    /**
     * The view for the account's e-mail, which MainViewModel.getUserName supplies and which is
     * null for a guest.
     */
    public final TextView userMail;
    /**
     * The view for the user's display name, the value kept under "name" in DATA_PREFERENCE.
     */
    public final TextView userName;

    /**
     * Arguments follow the field order; two views of the same type swapped here would compile and
     * bind the wrong rows.
     */
    public FragmentSettingBinding(FrameLayout root, RelativeLayout abouteDev, RelativeLayout contactUsLayout, RelativeLayout donsBtn, MaterialButton edtProfileBtn, RelativeLayout facebkLayout, RelativeLayout feedbackLayout, RelativeLayout langueLayout, RelativeLayout logoutLayout, RelativeLayout managerShop, Switch notification, RelativeLayout privacyPolicyLayout, RelativeLayout ratingLayout, RelativeLayout regleDiffusionLayout, RelativeLayout shareLayout, RelativeLayout termeAndCondition, TextView userMail, TextView userName) {
        this.root = root;
        this.abouteDev = abouteDev;
        this.contactUsLayout = contactUsLayout;
        this.donsBtn = donsBtn;
        this.edtProfileBtn = edtProfileBtn;
        this.facebkLayout = facebkLayout;
        this.feedbackLayout = feedbackLayout;
        this.langueLayout = langueLayout;
        this.logoutLayout = logoutLayout;
        this.managerShop = managerShop;
        this.notification = notification;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.ratingLayout = ratingLayout;
        this.regleDiffusionLayout = regleDiffusionLayout;
        this.shareLayout = shareLayout;
        this.termeAndCondition = termeAndCondition;
        this.userMail = userMail;
        this.userName = userName;
    }
}
