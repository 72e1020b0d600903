/*
 * Inflates fragment_contact, wires the call and chat buttons, then starts the vendeur read. The
 * fields are filled later: SuccessCallbackListener 18 passes the snapshot to ShopCallbacks 18,
 * which also sets numAppel and numWhatsapp, so both stay null until that read succeeds. A failed
 * read goes to LoggingFailureListener 0 and the views keep their layout defaults.
 */
package app.shop.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ZalroRel.lushistore.R;
import com.ZalroRel.lushistore.databinding.FragmentContactBinding;
import com.google.firebase.firestore.FirebaseFirestore;

import app.listeners.ActivityActionClickListener;
import app.listeners.ClickDispatcher;
import app.shop.LoggingFailureListener;
import app.shop.SuccessCallbackListener;
import app.shop2.ShopCallbacks;

/**
 * Contact tab of a shop page: loads vendeur/<id_btq> and shows its name, address, e-mail, date and
 * description (ShopCallbacks 18, which also keeps the two numbers). The call button opens the dialer
 * on numAppel, the WhatsApp button a chat with numWhatsapp.
 */
public final class ContactFragment extends Fragment {
    public static final int classInit = 0;
    public FragmentContactBinding binding;
    public String numWhatsapp;
    public String numAppel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactBinding.bind(inflater.inflate(R.layout.fragment_contact, container, false));
        // ActivityActionClickListener kind 10 is given the fragment itself, so the number is read
        // at click time.
        binding.callButton.setOnClickListener(new ActivityActionClickListener(this, 10));
        // ClickDispatcher 8 receives the fragment and the preset greeting for the chat it opens.
        binding.whatsappButton.setOnClickListener(new ClickDispatcher(8, this, "Bonjour, je vous contacte depuis votre boutique LushiStore."));
        Bundle args = getArguments();
        // String.valueOf turns a missing argument into the text "null", so the read asks for a
        // document with that id instead of throwing.
        String idBtq = String.valueOf(args != null ? args.getString("id_btq") : null);
        FirebaseFirestore.getInstance().collection("vendeur").document(idBtq).get()
                .addOnSuccessListener(new SuccessCallbackListener(18, new ShopCallbacks(this, 18)))
                .addOnFailureListener(new LoggingFailureListener(0));
        // The inflated root is returned at once; the read completes after the view is shown.
        return binding.root;
    }
}
