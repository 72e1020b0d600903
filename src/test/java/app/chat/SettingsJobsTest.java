/*
 * Drives the settings tab, the web page and the feedback form under Robolectric with testing.Steps
 * helpers, for a freshly signed-up user. SettingsFragment shows the account from the auth user and
 * the stored name, shows the shop row to a seller, restores the notification switch from
 * preferences, and sends each row to an activity, a dialog or a toast. WebpageActivity loads the
 * link it is given and hides its loader when the page finishes. FeedBackActivity checks the rating
 * and comment before it stores a feedback document and confirms with a dialog.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Steps.*;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ZalroRel.lushistore.Activity.AboutDevActivity;
import com.ZalroRel.lushistore.Activity.DetailleShopActivity;
import com.ZalroRel.lushistore.Activity.EditProfiileActivity;
import com.ZalroRel.lushistore.Activity.FeedBackActivity;
import com.ZalroRel.lushistore.Activity.WebpageActivity;
import com.ZalroRel.lushistore.Onboarding.OnboardingActivity;
import com.ZalroRel.lushistore.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.MemoryStore;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import com.google.android.gms.auth.api.signin.internal.Storage;
import app.listeners.ActivityFailureListener;

/** The settings tab and its rows, the web page, the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private String me;
    /**
     * The activity hosting the latest fragment; clickAndNext reads started activities from it, so
     * hostSettings must run first.
     */
    private FragmentActivity host;

    @Before
    public void signIn() {
        reset();
        me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("marie@exemple.cd", "secret1").getResult().getUser().getUid();
    }

    private SettingsFragment hostSettings() {
        SettingsFragment settings = new SettingsFragment();
        host = host(settings);
        return settings;
    }

    /**
     * Clicks a row, drains pending work, and returns the next started activity, or null when the
     * row started none.
     */
    private Intent clickAndNext(View row) {
        row.performClick();
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void settingsShowTheAccountTheSellerRowAndTheSwitch() {
        SettingsFragment guest = hostSettings();
        // With nobody signed in, the account line asks the user to sign in, the shop row is hidden
        // and the switch is off.
        assertEquals("Veuillez vous connecter", guest.getBinding().userMail.getText().toString());
        assertEquals(View.GONE, guest.getBinding().managerShop.getVisibility());
        assertFalse(guest.getBinding().notification.isChecked());

        // login(true) and the preferences are set before hosting, so the new fragment reads the
        // seller account, the stored name and the switch state when it is created.
        login(true);
        prefs().edit().putString("name", "Marie K").putBoolean("Lushi_Notif", true).commit();
        SettingsFragment seller = hostSettings();
        assertEquals("marie@exemple.cd", seller.getBinding().userMail.getText().toString());
        assertEquals("Marie K", seller.getBinding().userName.getText().toString());
        assertEquals(View.VISIBLE, seller.getBinding().managerShop.getVisibility());
        assertTrue(seller.getBinding().notification.isChecked());
        // Restoring the switch is not a toggle: no topic request, no toast.
        assertTrue(FirebaseMessaging.getInstance().topics().isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void notificationSwitchSubscribesAndUnsubscribes() {
        SettingsFragment settings = hostSettings();
        // The first click turns the switch on: it subscribes to the Lushi_Notif topic, saves true
        // and shows a toast.
        settings.getBinding().notification.performClick();
        idle();
        assertTrue(FirebaseMessaging.getInstance().topics().contains("Lushi_Notif"));
        assertTrue(prefs().getBoolean("Lushi_Notif", false));
        assertEquals("Notification push Lushi_Notif Active", ShadowToast.getTextOfLatestToast());

        // The second click reverses all three.
        settings.getBinding().notification.performClick();
        idle();
        assertTrue(FirebaseMessaging.getInstance().topics().isEmpty());
        assertFalse(prefs().getBoolean("Lushi_Notif", true));
        assertEquals("Notification push Lushi_Notif Desactiver", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutAsksThenSignsOutEverywhere() {
        login(false);
        SettingsFragment settings = hostSettings();
        settings.getBinding().logoutLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Deconnexion", shadowOf(dialog).getTitle().toString());
        // The negative button only closes the dialog, so the same user stays signed in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(me, FirebaseAuth.getInstance().getCurrentUser().getUid());

        settings.getBinding().logoutLayout.performClick();
        // The positive button signs out of Firebase, clears the stored sign-in account, sets
        // isConnected to false and goes to onboarding.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(Storage.getInstance(host).account);
        assertFalse(prefs().getBoolean("isConnected", true));
        next(host, OnboardingActivity.class);
    }

    @Test
    public void rowsOpenTheirPagesAndActions() {
        SettingsFragment settings = hostSettings();
        // Terms opens the web page with its title and link passed as the nom and lien extras.
        Intent terms = clickAndNext(settings.getBinding().termeAndCondition);
        assertEquals(WebpageActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("Termes et conditions", terms.getStringExtra("nom"));
        assertEquals("https://pages.example/terms", terms.getStringExtra("lien"));
        Intent rate = clickAndNext(settings.getBinding().ratingLayout);
        // Rating opens the link held in the lien_app resource; the Facebook row sends a view
        // intent and share wraps its intent in a chooser.
        assertEquals(host.getString(R.string.lien_app), rate.getDataString());
        assertEquals(Intent.ACTION_VIEW, clickAndNext(settings.getBinding().facebkLayout).getAction());
        assertEquals(Intent.ACTION_CHOOSER, clickAndNext(settings.getBinding().shareLayout).getAction());
        // Without CALL_PHONE the dialer opens with the number; with it the call is placed.
        Intent dial = clickAndNext(settings.getBinding().contactUsLayout);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550100", dial.getDataString());
        // Granting CALL_PHONE switches the same row from ACTION_DIAL to ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals(Intent.ACTION_CALL, clickAndNext(settings.getBinding().contactUsLayout).getAction());
        assertEquals(AboutDevActivity.class.getName(), clickAndNext(settings.getBinding().abouteDev).getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), clickAndNext(settings.getBinding().feedbackLayout).getComponent().getClassName());
        // The shop row opens the user's own shop, using me as id_btq, with a fixed theme extra.
        Intent shop = clickAndNext(settings.getBinding().managerShop);
        assertEquals(DetailleShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(me, shop.getStringExtra("id_btq"));
        assertEquals("-2277816", shop.getStringExtra("theme"));
        // Before login, edit profile starts nothing and asks the user to sign in; after
        // login(false) it opens the editor.
        assertNull(clickAndNext(settings.getBinding().edtProfileBtn));
        assertEquals("Veuillez vous connecter", ShadowToast.getTextOfLatestToast());
        login(false);
        assertEquals(EditProfiileActivity.class.getName(), clickAndNext(settings.getBinding().edtProfileBtn).getComponent().getClassName());
        // Language only shows a toast saying the app is French-only, and the donations row starts
        // nothing.
        assertNull(clickAndNext(settings.getBinding().langueLayout));
        assertEquals("Disponible Uniquement en Français", ShadowToast.getTextOfLatestToast());
        assertNull(clickAndNext(settings.getBinding().donsBtn));
    }

    @Test
    public void webPageLoadsWithItsLoader() {
        // The title and the link reach the page through the nom and lien extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebpageActivity.class)
            .putExtra("lien", "https://pages.example/rules").putExtra("nom", "Règles de diffusion");
        WebpageActivity page = start(WebpageActivity.class, intent);
        WebView web = page.getBinding().webView;
        assertEquals("Règles de diffusion", page.getBinding().titleText.getText().toString());
        assertEquals("https://pages.example/rules", shadowOf(web).getLastLoadedUrl());
        // Progress below completion shows the loader, and onPageFinished hides it again.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, page.getBinding().progressLayout.frame.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://pages.example/rules");
        assertEquals(View.GONE, page.getBinding().progressLayout.frame.getVisibility());
        page.getBinding().backBtn.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackChecksTheFormThenSendsIt() {
        FeedBackActivity form = start(FeedBackActivity.class);
        // Rating is checked before comment, and each missing one stops the send with its own
        // toast.
        form.getBinding().sendButton.performClick();
        assertEquals("Veuillez donner une note", ShadowToast.getTextOfLatestToast());
        form.getBinding().ratingBar.setRating(4);
        form.getBinding().sendButton.performClick();
        assertEquals("Veuillez donner un commentaire", ShadowToast.getTextOfLatestToast());

        form.getBinding().messageInput.setText("Très pratique");
        form.getBinding().sendButton.performClick();
        idle();
        // Exactly one feedback document is stored, with the author's uid, the comment, the rating
        // 4 as a number and a date such as day/month/year with hours, minutes and seconds.
        List<DocumentSnapshot> sent = MemoryStore.documents("feedback");
        assertEquals(1, sent.size());
        Map<String, Object> data = sent.get(0).getData();
        assertEquals(me, data.get("id_vendeur"));
        assertEquals("Très pratique", data.get("commentaire"));
        assertEquals(4L, ((Number) data.get("note")).longValue());
        assertTrue(((String) data.get("date")).matches("\\d\\d/\\d{1,2}/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        Dialog sentDialog = ShadowDialog.getLatestDialog();
        assertTrue(sentDialog.isShowing());
        // Closing the confirmation leaves the form reset: empty comment, send button visible again
        // and progress hidden.
        sentDialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(sentDialog.isShowing());
        assertEquals("", form.getBinding().messageInput.getText().toString());
        assertEquals(View.VISIBLE, form.getBinding().sendButton.getVisibility());
        assertEquals(View.GONE, form.getBinding().progressBar.getVisibility());

        // The send button is hidden first so the next step can show that the failure listener
        // restores it.
        form.getBinding().sendButton.setVisibility(View.GONE);
        // ActivityFailureListener in mode 1 handles a failed send by showing the "Erreur" toast
        // and making the send button visible again.
        new ActivityFailureListener(form, 1).onFailure(new Exception("hors ligne"));
        assertEquals("Erreur", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.getBinding().sendButton.getVisibility());
        form.getBinding().backBtn.performClick();
        assertTrue(form.isFinishing());
    }
}
