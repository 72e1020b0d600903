/*
 * Chat screen between the signed-in user and one partner. onCreate fills the header and the input
 * from extras, builds ItemChatAdapter over chatList in conversation mode, and wires the send
 * button with the partner's details and both users' roles. It then subscribes to chats/ ordered by
 * time; DataChangeDispatcher kind 1 receives this activity and so reaches its public chatList and
 * myadapter.
 */
package com.ZalroRel.lushistore.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.listeners.DataChangeDispatcher;

import com.ZalroRel.lushistore.Adapter.ItemChatAdapter;
import com.ZalroRel.lushistore.Model.ItemChat;
import com.ZalroRel.lushistore.databinding.ActivityMessageBinding;

import java.util.ArrayList;

import app.listeners.ActivityActionClickListener;
import app.listeners.SendMessageClickListener;
import app.viewmodel.MainViewModel;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Conversation with the user of the extra "id_sender" (name "nom", photo "profil_url", "isSeller"
 * when that user sells); "msg" fills the input. The messages between the two users come live from
 * chats/, in time order.
 */
public final class MessageActivity extends AppCompatActivity {
    public static final int classInit = 0;
    public ActivityMessageBinding binding;
    public MainViewModel firebaseHelper;
    public final ArrayList<ItemChat> chatList = new ArrayList<>();
    public ItemChatAdapter myadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        firebaseHelper = new ViewModelProvider(this).get(MainViewModel.class);
        Intent intent = getIntent();
        String receiverName = extra("nom");
        binding.nameText.setText(receiverName);
        binding.messageInput.setText(extra("msg"));
        // Passing the current user's id puts the adapter in conversation mode, where rows with
        // that sender id align to the end.
        myadapter = new ItemChatAdapter(chatList, firebaseHelper.currentUserId());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(myadapter);
        binding.backBtn.setOnClickListener(new ActivityActionClickListener(this, 4));
        // The user's own seller role comes from the isVendeur preference, false when absent; the
        // partner's role comes from the isSeller extra.
        boolean iSell = getSharedPreferences("DATA_PREFERENCE", MODE_PRIVATE).getBoolean("isVendeur", false);
        binding.sendButton.setOnClickListener(new SendMessageClickListener(this, extra("id_sender"), receiverName,
            extra("profil_url"), iSell, intent.getBooleanExtra("isSeller", false)));
        // A value listener on the whole node delivers every message again on each change, sorted
        // by time.
        firebaseHelper.database.getReference("chats").orderByChild("time").addValueEventListener(new DataChangeDispatcher(this, 1));
    }

    /** The string extra, or "" when it was not given. */
    public final String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }
}
