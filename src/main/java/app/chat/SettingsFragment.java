/*
 * Builds and wires the settings screen. onCreateView inflates the layout and checks that each
 * required child view exists, throwing if any is absent. It then packs a subset of those views
 * into a FragmentSettingBinding, fills the screen from the activity-shared MainViewModel and the
 * private "DATA_PREFERENCE" SharedPreferences, and attaches one listener to each interactive row.
 * onResume re-reads the stored name and shows it each time the fragment returns to the foreground.
 * The binding, view model and Google sign-in client live in public fields set during onCreateView,
 * so getBinding and any other reader of them depend on onCreateView having completed first.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import runtime.Checks;
import app.shop.AuthSession;
import app.listeners.CheckedChangeDispatcher;
import app.ui.FragmentSettingBinding;
import app.viewmodel.MainViewModel;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * A settings fragment whose whole view setup happens in onCreateView. Each row's behaviour is
 * delegated to listener objects that receive this fragment, so those listeners can reach the
 * public fields declared below.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Holds the views used after setup. It is assigned only once every required view has been
     * found in onCreateView, and stays null before that. Read it through getBinding, which fails
     * loudly instead of handing back null.
     */
    public FragmentSettingBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int initMarker = 0;
    public static final int $stable = 0;
    /**
     * Set in onCreateView from a ViewModelProvider scoped to the host activity. It is therefore
     * the same MainViewModel instance that other fragments of that activity get for this class,
     * not one private to this fragment.
     */
    public MainViewModel mainViewModel;

    /**
     * Created near the end of onCreateView with options that request an ID token and the email
     * address. It is public and is not read elsewhere in this class, so anything using it must run
     * after onCreateView has reached that step.
     */
    public GoogleSignInClient authClient;

    /**
     * Inflates, validates, binds and populates the whole screen in one pass, and returns the root
     * FrameLayout for the fragment manager to attach. The deep nesting means each lookup runs only
     * if every earlier one succeeded. The first missing view stops the chain and jumps to the
     * throw at the end, so the method either returns a fully wired screen or fails.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Hands the inflater to the runtime check together with its parameter name, before it is
        // first used.
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The parent is used only to resolve the root's layout parameters, and passing true would
        // add the view to the container twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);

        // i always holds the id of the view being looked up at that moment. When a lookup returns
        // null, control falls out of every enclosing if to the code after the nest, which turns
        // this id into the missing-view message.
        int i = R.id.about_dev;
        // ViewBindings.findChildViewById searches below the inflated root and returns null when no
        // view has that id, which is what drives each null check. Several views found this way,
        // such as this image and the other plain icons, are never passed to the binding. For
        // those, the lookup only enforces that the layout contains them.
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.about_dev);
        if (imageView != null) {
            i = R.id.about_shop;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.about_shop);
            if (imageView2 != null) {
                i = R.id.aboute_dev;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.aboute_dev);
                if (relativeLayout != null) {
                    i = R.id.c_r_1;
                    ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.c_r_1);
                    if (imageView3 != null) {
                        i = R.id.chevron_right;
                        ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.chevron_right);
                        if (imageView4 != null) {
                            i = R.id.contact_us_ic;
                            ImageView imageView5 = ViewBindings.findChildViewById(inflate, R.id.contact_us_ic);
                            if (imageView5 != null) {
                                i = R.id.contact_us_layout;
                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflate, R.id.contact_us_layout);
                                if (relativeLayout2 != null) {
                                    i = R.id.dark_mod;
                                    // The dark-mode switch is required to exist but is not stored
                                    // in the binding, so this class neither reads nor changes it
                                    // after this check.
                                    Switch darkModSwitch = ViewBindings.findChildViewById(inflate, R.id.dark_mod);
                                    if (darkModSwitch != null) {
                                        i = R.id.dons;
                                        ImageView imageView6 = ViewBindings.findChildViewById(inflate, R.id.dons);
                                        if (imageView6 != null) {
                                            i = R.id.dons_btn;
                                            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(inflate, R.id.dons_btn);
                                            if (relativeLayout3 != null) {
                                                i = R.id.edt_profile_btn;
                                                MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.edt_profile_btn);
                                                if (materialButton != null) {
                                                    i = R.id.facbook_ic;
                                                    ImageView imageView7 = ViewBindings.findChildViewById(inflate, R.id.facbook_ic);
                                                    if (imageView7 != null) {
                                                        i = R.id.facebk_layout;
                                                        RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(inflate, R.id.facebk_layout);
                                                        if (relativeLayout4 != null) {
                                                            i = R.id.faq_ic;
                                                            ImageView imageView8 = ViewBindings.findChildViewById(inflate, R.id.faq_ic);
                                                            if (imageView8 != null) {
                                                                i = R.id.feedbac;
                                                                ImageView imageView9 = ViewBindings.findChildViewById(inflate, R.id.feedbac);
                                                                if (imageView9 != null) {
                                                                    i = R.id.feedback_layout;
                                                                    RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(inflate, R.id.feedback_layout);
                                                                    if (relativeLayout5 != null) {
                                                                        i = R.id.image_profile;
                                                                        // The profile image is validated here but is not
                                                                        // passed into the binding. Nothing below loads a
                                                                        // picture into it.
                                                                        CircleImageView circleImageView = ViewBindings.findChildViewById(inflate, R.id.image_profile);
                                                                        if (circleImageView != null) {
                                                                            i = R.id.langue;
                                                                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.langue);
                                                                            if (textView != null) {
                                                                                i = R.id.langue_ic;
                                                                                ImageView imageView10 = ViewBindings.findChildViewById(inflate, R.id.langue_ic);
                                                                                if (imageView10 != null) {
                                                                                    i = R.id.langue_layout;
                                                                                    RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(inflate, R.id.langue_layout);
                                                                                    if (relativeLayout6 != null) {
                                                                                        i = R.id.logout;
                                                                                        ImageView imageView11 = ViewBindings.findChildViewById(inflate, R.id.logout);
                                                                                        if (imageView11 != null) {
                                                                                            i = R.id.logout_layout;
                                                                                            RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(inflate, R.id.logout_layout);
                                                                                            if (relativeLayout7 != null) {
                                                                                                i = R.id.manager_shop;
                                                                                                RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(inflate, R.id.manager_shop);
                                                                                                if (relativeLayout8 != null) {
                                                                                                    i = R.id.notification;
                                                                                                    // The notification switch is one of the views kept
                                                                                                    // in the binding, because its state is restored and
                                                                                                    // a listener is attached to it further down.
                                                                                                    Switch notificationSwitch = ViewBindings.findChildViewById(inflate, R.id.notification);
                                                                                                    if (notificationSwitch != null) {
                                                                                                        i = R.id.privacy_policy_ic;
                                                                                                        ImageView imageView12 = ViewBindings.findChildViewById(inflate, R.id.privacy_policy_ic);
                                                                                                        if (imageView12 != null) {
                                                                                                            i = R.id.privacy_policy_layout;
                                                                                                            RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(inflate, R.id.privacy_policy_layout);
                                                                                                            if (relativeLayout9 != null) {
                                                                                                                i = R.id.rating_ic;
                                                                                                                ImageView imageView13 = ViewBindings.findChildViewById(inflate, R.id.rating_ic);
                                                                                                                if (imageView13 != null) {
                                                                                                                    i = R.id.rating_layout;
                                                                                                                    RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(inflate, R.id.rating_layout);
                                                                                                                    if (relativeLayout10 != null) {
                                                                                                                        i = R.id.regle_diffusion;
                                                                                                                        ImageView imageView14 = ViewBindings.findChildViewById(inflate, R.id.regle_diffusion);
                                                                                                                        if (imageView14 != null) {
                                                                                                                            i = R.id.regle_diffusion_layout;
                                                                                                                            RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(inflate, R.id.regle_diffusion_layout);
                                                                                                                            if (relativeLayout11 != null) {
                                                                                                                                i = R.id.share_ic;
                                                                                                                                ImageView imageView15 = ViewBindings.findChildViewById(inflate, R.id.share_ic);
                                                                                                                                if (imageView15 != null) {
                                                                                                                                    i = R.id.share_layout;
                                                                                                                                    RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(inflate, R.id.share_layout);
                                                                                                                                    if (relativeLayout12 != null) {
                                                                                                                                        i = R.id.taille;
                                                                                                                                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.taille);
                                                                                                                                        if (textView2 != null) {
                                                                                                                                            i = R.id.taille_ic;
                                                                                                                                            ImageView imageView16 = ViewBindings.findChildViewById(inflate, R.id.taille_ic);
                                                                                                                                            if (imageView16 != null) {
                                                                                                                                                i = R.id.terme_and_condition;
                                                                                                                                                RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(inflate, R.id.terme_and_condition);
                                                                                                                                                if (relativeLayout13 != null) {
                                                                                                                                                    i = R.id.terme_and_condition_ic;
                                                                                                                                                    ImageView imageView17 = ViewBindings.findChildViewById(inflate, R.id.terme_and_condition_ic);
                                                                                                                                                    if (imageView17 != null) {
                                                                                                                                                        i = R.id.user_mail;
                                                                                                                                                        // The user_mail and user_name text views are the
                                                                                                                                                        // last two lookups and the last two binding
                                                                                                                                                        // arguments. They are the only text views the rest
                                                                                                                                                        // of the class writes to.
                                                                                                                                                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.user_mail);
                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                            i = R.id.user_name;
                                                                                                                                                            TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.user_name);
                                                                                                                                                            if (textView4 != null) {
                                                                                                                                                                // Reached only when all lookups succeeded, so every
                                                                                                                                                                // argument is non-null. The root is cast to
                                                                                                                                                                // FrameLayout, so the layout's top-level element
                                                                                                                                                                // must be a FrameLayout or this line throws
                                                                                                                                                                // ClassCastException. The arguments are positional,
                                                                                                                                                                // and their order must match the
                                                                                                                                                                // FragmentSettingBinding constructor exactly:
                                                                                                                                                                // swapping two RelativeLayouts would compile but
                                                                                                                                                                // attach listeners to the wrong rows.
                                                                                                                                                                this.binding = new FragmentSettingBinding((FrameLayout) inflate, relativeLayout, relativeLayout2, relativeLayout3, materialButton, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, notificationSwitch, relativeLayout9, relativeLayout10, relativeLayout11, relativeLayout12, relativeLayout13, textView3, textView4);
                                                                                                                                                                // requireActivity throws IllegalStateException if
                                                                                                                                                                // the fragment is not attached to an activity. That
                                                                                                                                                                // cannot happen during onCreateView in the normal
                                                                                                                                                                // lifecycle.
                                                                                                                                                                FragmentActivity requireActivity = requireActivity();
                                                                                                                                                                Checks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                                                                                                                                                // Scoping the provider to the activity, not to the
                                                                                                                                                                // fragment, is what lets the view model outlive this
                                                                                                                                                                // fragment's view and be shared. get creates the
                                                                                                                                                                // instance on first request and returns the same one
                                                                                                                                                                // afterwards.
                                                                                                                                                                ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity);
                                                                                                                                                                this.mainViewModel = (MainViewModel) viewModelProvider.get(MainViewModel.class);
                                                                                                                                                                // Called right after binding was assigned, so
                                                                                                                                                                // getBinding cannot throw here.
                                                                                                                                                                FragmentSettingBinding fragmentSettingBinding2 = getBinding();
                                                                                                                                                                // Obtenez l'instance de FirebaseAuth
                                                                                                                                                                FirebaseAuth firebaseAuth = AuthSession.auth;

                                                                                                                                                                // Lisez la préférence de notification dans les SharedPreferences
                                                                                                                                                                boolean isNotifOn = requireActivity().getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).getBoolean("Lushi_Notif", false);
                                                                                                                                                                // The saved state is applied before any listener is
                                                                                                                                                                // attached at the notification switch below.
                                                                                                                                                                // CompoundButton.setChecked notifies a registered
                                                                                                                                                                // listener when the state changes, so reversing this
                                                                                                                                                                // order would fire the dispatcher for a change the
                                                                                                                                                                // user never made.
                                                                                                                                                                fragmentSettingBinding2.notification.setChecked(isNotifOn);


                                                                                                                                                                // Mettez à jour l'interface utilisateur en fonction d'un MAINVIEWMODEL ou des SharedPreferences
                                                                                                                                                                MainViewModel mainViewModel = this.mainViewModel;
                                                                                                                                                                // The field was just assigned from
                                                                                                                                                                // ViewModelProvider.get, so this branch is a guard
                                                                                                                                                                // on the local copy. If the helper call returned
                                                                                                                                                                // normally, throw null would still end the method
                                                                                                                                                                // with a NullPointerException, so control can never
                                                                                                                                                                // reach the getUserName call with a null model.
                                                                                                                                                                if (mainViewModel == null) {
                                                                                                                                                                    Checks.throwUninitializedPropertyAccessException("mainViewModel");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Read once here. Later changes to the view model's
                                                                                                                                                                // user name are not pushed to the screen by this
                                                                                                                                                                // method.
                                                                                                                                                                String userName = mainViewModel.getUserName();

                                                                                                                                                                Context requireContext = requireContext();
                                                                                                                                                                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                                                                                                                                                                // isConnected defaults to false, so when the key is
                                                                                                                                                                // missing the fixed French prompt is shown instead
                                                                                                                                                                // of the view-model value. For example, a user who
                                                                                                                                                                // never signed in has no key and sees "Veuillez vous
                                                                                                                                                                // connecter".
                                                                                                                                                                if (requireContext.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).getBoolean("isConnected", false)) {
                                                                                                                                                                    getBinding().userMail.setText(userName);
                                                                                                                                                                } else {
                                                                                                                                                                    getBinding().userMail.setText("Veuillez vous connecter");
                                                                                                                                                                }


                                                                                                                                                                // Interrupteur des notifications
                                                                                                                                                                CheckedChangeDispatcher dispatcher = new CheckedChangeDispatcher(this, 1);
                                                                                                                                                                getBinding().notification.setOnCheckedChangeListener(dispatcher);

                                                                                                                                                                // Bouton Dons
                                                                                                                                                                NoOpClickListener clickListenerL = new NoOpClickListener();
                                                                                                                                                                getBinding().donsBtn.setOnClickListener(clickListenerL);

                                                                                                                                                                // Bouton de déconnexion
                                                                                                                                                                OptionClickListener optionClickListener5 = new OptionClickListener(this, 5);
                                                                                                                                                                getBinding().logoutLayout.setOnClickListener(optionClickListener5);


                                                                                                                                                                // Configurer le client de connexion Google
                                                                                                                                                                GoogleSignInOptions googleSignInOptionsL = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                                                                                                                                                        .requestIdToken(getString(R.string.default_web_client_id))
                                                                                                                                                                        .requestEmail()
                                                                                                                                                                        .build();
                                                                                                                                                                // The client is built from the activity rather than
                                                                                                                                                                // the fragment, so it is tied to the activity's
                                                                                                                                                                // context. It is rebuilt every time the view is
                                                                                                                                                                // created.
                                                                                                                                                                authClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptionsL);

                                                                                                                                                                // Bouton À propos du développeur
                                                                                                                                                                OptionClickListener optionClickListener6 = new OptionClickListener(this, 6);
                                                                                                                                                                getBinding().abouteDev.setOnClickListener(optionClickListener6);

                                                                                                                                                                // Bouton Avis
                                                                                                                                                                OptionClickListener optionClickListener7 = new OptionClickListener(this, 7);
                                                                                                                                                                getBinding().feedbackLayout.setOnClickListener(optionClickListener7);

                                                                                                                                                                // Cacher ou afficher le bouton selon le statut de vendeur
                                                                                                                                                                Context requireContext2 = requireContext();
                                                                                                                                                                Checks.checkNotNullExpressionValue(requireContext2, "requireContext()");

                                                                                                                                                                // Like the other flags, isVendeur defaults to false,
                                                                                                                                                                // so an absent key hides the shop-management row.
                                                                                                                                                                boolean isVendeur = requireContext2.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE)
                                                                                                                                                                        .getBoolean("isVendeur", false);
                                                                                                                                                                if (isVendeur) {
                                                                                                                                                                    getBinding().managerShop.setVisibility(View.VISIBLE);
                                                                                                                                                                } else {
                                                                                                                                                                    // GONE, unlike INVISIBLE, also removes the row's
                                                                                                                                                                    // space from the layout, so the rows below it close
                                                                                                                                                                    // up.
                                                                                                                                                                    getBinding().managerShop.setVisibility(View.GONE);
                                                                                                                                                                }

                                                                                                                                                                // Bouton pour gérer la boutique
                                                                                                                                                                OptionClickListener optionClickListener8 = new OptionClickListener(this, 8);
                                                                                                                                                                getBinding().managerShop.setOnClickListener(optionClickListener8);

                                                                                                                                                                // Bouton Modifier le profil
                                                                                                                                                                OptionClickListener optionClickListener9 = new OptionClickListener(this, 9);
                                                                                                                                                                getBinding().edtProfileBtn.setOnClickListener(optionClickListener9);

                                                                                                                                                                // Bouton Contact
                                                                                                                                                                OptionClickListener optionClickListener10 = new OptionClickListener(this, 10);
                                                                                                                                                                getBinding().contactUsLayout.setOnClickListener(optionClickListener10);

                                                                                                                                                                // Bouton Langue
                                                                                                                                                                OptionClickListener optionClickListener11 = new OptionClickListener(this, 11);
                                                                                                                                                                getBinding().langueLayout.setOnClickListener(optionClickListener11);


                                                                                                                                                                // Bouton Règle de diffusion
                                                                                                                                                                OptionClickListener optionClickListener12 = new OptionClickListener(this, 12);
                                                                                                                                                                getBinding().regleDiffusionLayout.setOnClickListener(optionClickListener12);

                                                                                                                                                                // Bouton Termes et conditions
                                                                                                                                                                OptionClickListener optionClickListener0 = new OptionClickListener(this, 0);
                                                                                                                                                                getBinding().termeAndCondition.setOnClickListener(optionClickListener0);

                                                                                                                                                                // Bouton Évaluation
                                                                                                                                                                OptionClickListener optionClickListener1 = new OptionClickListener(this, 1);
                                                                                                                                                                getBinding().ratingLayout.setOnClickListener(optionClickListener1);

                                                                                                                                                                // Bouton Politique de confidentialité
                                                                                                                                                                OptionClickListener optionClickListener2 = new OptionClickListener(this, 2);
                                                                                                                                                                getBinding().privacyPolicyLayout.setOnClickListener(optionClickListener2);

                                                                                                                                                                // Bouton Facebook
                                                                                                                                                                OptionClickListener optionClickListener3 = new OptionClickListener(this, 3);
                                                                                                                                                                getBinding().facebkLayout.setOnClickListener(optionClickListener3);


                                                                                                                                                                // Bouton Partager
                                                                                                                                                                OptionClickListener optionClickListener4 = new OptionClickListener(this, 4);
                                                                                                                                                                getBinding().shareLayout.setOnClickListener(optionClickListener4);
                                                                                                                                                                // Returns the same FrameLayout that was cast into
                                                                                                                                                                // the binding, which is the inflated root itself.
                                                                                                                                                                FrameLayout frameLayout = getBinding().root;
                                                                                                                                                                return frameLayout;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that view's id, and
        // getResourceName turns it into the full package:type/entry form. For example, if the
        // layout lacked the dons image, the message would end with "id/dons" and name no other
        // view.
        String resourceName = inflate.getResources().getResourceName(i);
        // Failing here keeps a layout that no longer matches this class from producing a
        // half-wired screen with null views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Runs on every return to the foreground, after onCreateView in the normal lifecycle, so the
     * binding is already set. The name therefore reflects whatever was last saved under "name",
     * even if it changed while the fragment was paused.
     */
    @Override
    public void onResume() {
        Context context = requireContext();
        Checks.checkNotNullExpressionValue(context, "requireContext()");

        // Récupérez l'instance de FirebaseAuth
        FirebaseAuth auth = AuthSession.auth;

        // getString returns the stored name, or the empty string when the key is absent, so a user
        // with no saved name sees a blank field rather than placeholder text.
        String userN = String.valueOf(context.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE)
                .getString("name", ""));
        getBinding().userName.setText(userN);
        // Fragment requires super.onResume to be called, or the framework throws
        // SuperNotCalledException. Here it runs after the text update, so the name is in place
        // before the base class completes its own resume handling.
        super.onResume();
    }

    /**
     * Returns the binding set by onCreateView. Calling it before that assignment, for example from
     * code that runs before the view exists, ends in an exception rather than a null result.
     */
    public FragmentSettingBinding getBinding() {
        FragmentSettingBinding fragmentSettingBinding = this.binding;
        if (fragmentSettingBinding != null) {
            return fragmentSettingBinding;
        }
        // If this helper ever returned normally, throw null would still raise a
        // NullPointerException, so the method can never return null.
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
