/*
 * Shows the user's chat list, or a connect prompt when the "isConnected" flag in the
 * "DATA_PREFERENCE" preferences is false. onCreateView binds the layout by hand and then makes
 * that choice, and onResume repeats it. loadChats puts a fresh adapter over the shared chatItems
 * list and registers a ChatChildListener on the user's chat entries ordered by timestamp. That
 * listener changes chatItems and calls updateViews. The binding must be set before loadChats,
 * showConnectPrompt or updateViews runs, because each throws through Checks when it is null.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.DataChangeDispatcher;

import com.ZalroRel.lushistore.Adapter.ItemChatAdapter;
import com.ZalroRel.lushistore.Model.ItemChat;
import com.ZalroRel.lushistore.R;
import com.google.firebase.database.Query;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;

import binding.ConnectCardBinding;
import com.google.firebase.database.FirebaseDatabase;
import app.listeners.ActivityActionClickListener;
import runtime.Checks;
import app.shop.AuthSession;
import com.google.firebase.database.core.ChildEventRegistration;
import com.google.firebase.database.core.Repo;
import com.ZalroRel.lushistore.databinding.FragmentChatBinding;
import app.viewmodel.MainViewModel;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class ChatFragment extends Fragment {

    /**
     * Used only to get the current user's id for the query path.
     */
    public final MainViewModel helper = new MainViewModel();
    /**
     * Owned here and shared with every adapter and listener this fragment creates. It is never
     * cleared, so entries survive reloads, and the listener's id check keeps them unique.
     */
    public final ArrayList<ItemChat> chatItems = new ArrayList<>();

    /**
     * Replaced on each loadChats call; updateViews notifies whichever adapter is current.
     */
    public ItemChatAdapter adapter;
    public FragmentChatBinding binding;
    /**
     * chatQuery and chatListener are only ever assigned together, so a non-null listener means the
     * query is set too.
     */
    public Query chatQuery;
    public ChatChildListener chatListener;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Checks.checkParam(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        // missingId holds the id of the view being looked up next, so the final exception names
        // the first required view that was not found.
        int missingId = R.id.chat_title;
        TextView titleChat = (TextView) ViewBindings.findChildViewById(rootView, R.id.chat_title);
        if (titleChat != null) {
            missingId = R.id.connect_layt;
            View connectLayt = ViewBindings.findChildViewById(rootView, R.id.connect_layt);
            if (connectLayt != null) {
                // The button is looked up inside the connect card, not the root, and if it is
                // absent the error uses the card's resources.
                MaterialButton connectBtn = (MaterialButton) ViewBindings.findChildViewById(connectLayt, R.id.connectBtn);
                if (connectBtn != null) {
                    ConnectCardBinding connectLayout = new ConnectCardBinding((MaterialCardView) connectLayt,
                        connectBtn,
                        (MaterialCardView) connectLayt,
                        15, 0);
                    missingId = R.id.empty_msg;
                    TextView emptyMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_msg);
                    if (emptyMsg != null) {
                        missingId = R.id.recycler_chat;
                        RecyclerView recyclerChat = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_chat);
                        if (recyclerChat != null) {
                            binding = new FragmentChatBinding((FrameLayout) rootView,
                                titleChat,
                                connectLayout, emptyMsg,
                                recyclerChat,
                                6, 0);
                            // Reached only when all required views exist. The binding is assigned
                            // just before, because both loadChats and showConnectPrompt read it.
                            Context requireContext = requireContext();
                            Checks.checkValue(requireContext, "requireContext()");
                            FirebaseAuth auth = AuthSession.auth;
                            // loadChats runs here on creation and again in onResume. Each call
                            // builds a new adapter and a new listener that replaces the last one.
                            if (requireContext.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE)
                                .getBoolean("isConnected", false)) {
                                loadChats();
                            } else {
                                showConnectPrompt();
                            }
                            FragmentChatBinding chatBinding = binding;
                            if (chatBinding == null) Checks.throwUninitialized("binding");
                            return (FrameLayout) chatBinding.root;
                        }
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(connectLayt.getResources().getResourceName(R.id.connectBtn)));
                }
            }
        }
        // Reached when any root-level lookup fails. For example, a missing empty message view
        // leaves missingId at R.id.empty_msg.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onResume() {
        super.onResume();
        Context requireContext = requireContext();
        Checks.checkValue(requireContext, "requireContext()");
        FirebaseAuth auth = AuthSession.auth;
        // The flag is re-read each time the fragment resumes, so a user who has since connected
        // sees the list instead of the prompt.
        if (requireContext.getSharedPreferences("DATA_PREFERENCE", Context.MODE_PRIVATE).getBoolean("isConnected", false)) {
            loadChats();
        } else {
            showConnectPrompt();
        }
    }


    /**
     * Shows the card and sets its button listener. It does not hide the chat list or clear
     * chatItems.
     */
    public final void showConnectPrompt() {
        FragmentChatBinding chatBinding = binding;
        if (chatBinding == null) Checks.throwUninitialized("binding");
        ConnectCardBinding connectCard = (ConnectCardBinding) chatBinding.connectLayout;

        ((MaterialCardView) connectCard.cardView).setVisibility(View.VISIBLE);
        ((MaterialButton) connectCard.connectButton).setOnClickListener(new ActivityActionClickListener(this, 9));
    }

    public final void loadChats() {
        // A new adapter over the same list; the previous adapter is replaced in the RecyclerView.
        adapter = new ItemChatAdapter(chatItems);

        FragmentChatBinding chatBinding = binding;
        if (chatBinding == null) Checks.throwUninitialized("binding");
        ((RecyclerView) chatBinding.recyclerChat).setAdapter(adapter);

        // The path is chatList plus the current user's id, ordered by each child's timestamp
        // field. Initial adds therefore arrive in ascending timestamp order.
        Query query = FirebaseDatabase.getInstance()
            .getReference("chatList")
            .child(helper.currentUserId())
            .orderByChild("timestamp");
        // One listener follows the list: the one an earlier call added stops first.
        if (chatListener != null) chatQuery.removeEventListener(chatListener);
        ChatChildListener listener = new ChatChildListener(this);
        // The listener is registered through a repo-level ChildEventRegistration.
        // removeEventListener is later called with this same listener object.
        query.addEventRegistration(new ChildEventRegistration(query.repo, listener, query.getSpec()));
        // Stored after registration, so onDestroyView and the next loadChats remove this exact
        // pair.
        chatQuery = query;
        chatListener = listener;
        // A one-time value read is also requested; DataChangeDispatcher with code 0 handles its
        // result.
        query.addListenerForSingleValueEvent(new DataChangeDispatcher(this, 0));
    }

    /** The chat list's listener stops with the view; onCreateView adds it again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check matters when loadChats never ran because the connect prompt was shown.
        if (chatListener != null) chatQuery.removeEventListener(chatListener);
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Static, so listeners can call it with the fragment. Both binding and adapter must be set,
     * otherwise Checks throws. An empty list hides the RecyclerView and shows the empty message,
     * and a non-empty list does the reverse. The adapter refresh runs in both cases, so removing
     * the last item still clears the rows.
     */
    public static final void updateViews(final ChatFragment chatFragment) {
        FragmentChatBinding chatBinding;
        if (chatFragment.chatItems.isEmpty()) {
            chatBinding = chatFragment.binding;
            if(chatBinding == null) Checks.throwUninitialized("binding");
            ((RecyclerView) chatBinding.recyclerChat).setVisibility(View.GONE);

            chatBinding = chatFragment.binding;
            if(chatBinding == null) Checks.throwUninitialized("binding");
            ((TextView) chatBinding.emptyMsg).setVisibility(View.VISIBLE);
        } else {
            chatBinding = chatFragment.binding;
            if(chatBinding == null) Checks.throwUninitialized("binding");
            ((RecyclerView) chatBinding.recyclerChat).setVisibility(View.VISIBLE);

            chatBinding = chatFragment.binding;
            if(chatBinding == null) Checks.throwUninitialized("binding");
            ((TextView) chatBinding.emptyMsg).setVisibility(View.GONE);
        }

        ItemChatAdapter adapter2 = chatFragment.adapter;
        if(adapter2 == null) Checks.throwUninitialized("adapter");
        adapter2.notifyDataSetChanged();
    }
}
