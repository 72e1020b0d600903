/*
 * Adapter with two modes, chosen by myId. With null it draws chat-list rows and makes each holder
 * its own click listener, which opens MessageActivity with the partner's id, name, photo and
 * seller flag. With an id it draws conversation bubbles, hiding the photo and name and aligning
 * each row by its sender. Both modes share the item_chat layout and ViewHolder.
 */
package com.ZalroRel.lushistore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Activity.MessageActivity;
import com.ZalroRel.lushistore.Model.ItemChat;
import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import de.hdodenhof.circleimageview.CircleImageView;
import session.UserSession;

/**
 * Rows of the chat list (partner's photo and name, last message, time; a tap opens the conversation)
 * or, built with the user's id, the messages of one conversation (the user's own on the right). It
 * shows the caller's list, so whoever changes the list notifies the adapter.
 */
public final class ItemChatAdapter extends RecyclerView.Adapter<ItemChatAdapter.ViewHolder> {
    public final ArrayList<ItemChat> items;
    /** The user's id in a conversation; null for the chat list. */
    public final String myId;

    /**
     * Chat-list mode: with no user id, rows are clickable and show the partner.
     */
    public ItemChatAdapter(ArrayList<ItemChat> items) {
        this(items, null);
    }

    public ItemChatAdapter(ArrayList<ItemChat> items, String myId) {
        this.items = items;
        this.myId = myId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        // id always holds the view last looked up, so the exception names the first required view
        // that is absent.
        int id = R.id.chat_img;
        CircleImageView image = view.findViewById(id);
        if (image != null) {
            id = R.id.chat_name;
            TextView name = view.findViewById(id);
            if (name != null) {
                id = R.id.chat_msg;
                TextView message = view.findViewById(id);
                if (message != null) {
                    id = R.id.chat_time;
                    TextView time = view.findViewById(id);
                    if (time != null) {
                        return new ViewHolder((LinearLayout) view, image, name, message, time);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemChat item = items.get(position);
        // The holder keeps the bound item, so onClick reads the row's current data even after
        // recycling.
        holder.item = item;
        holder.message.setText(item.getLastMessage());
        // The timestamp is milliseconds since the epoch, shown as day/month hour:minute with no
        // year, in the device time zone; a new formatter is built on every bind.
        holder.time.setText(new SimpleDateFormat("dd/MM HH:mm").format(new Date(item.getTimestamp())));
        if (myId == null) {
            holder.name.setText(item.getDataUser().getName());
            Glide.with(holder.itemView.getContext()).load(item.getDataUser().getImageUrl()).into(holder.image);
            holder.itemView.setOnClickListener(holder);
        } else {
            // Visibility is set here and never restored; myId is final, so every holder of one
            // adapter stays in the same mode.
            holder.image.setVisibility(View.GONE);
            holder.name.setVisibility(View.GONE);
            // Messages whose sender is this user go to the end side, and the partner's go to the
            // start.
            holder.root.setGravity(myId.equals(item.getSenderId()) ? Gravity.END : Gravity.START);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A chat-list row; a tap opens the conversation with the other party (item.id). */
    public static final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LinearLayout root;
        public final CircleImageView image;
        public final TextView name;
        public final TextView message;
        public final TextView time;
        public ItemChat item;

        public ViewHolder(LinearLayout root, CircleImageView image, TextView name, TextView message, TextView time) {
            super(root);
            this.root = root;
            this.image = image;
            this.name = name;
            this.message = message;
            this.time = time;
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            String uid = UserSession.getUserId();
            // iSent is false when no user is signed in. If this user sent the last message, the
            // partner is the receiver, so its flag is getSellerReceiver; otherwise the partner
            // sent it and getSellerSender applies.
            boolean iSent = uid != null && uid.equals(item.getSenderId());
            Intent intent = new Intent(context, MessageActivity.class);
            intent.putExtra("id_sender", item.getId());
            intent.putExtra("nom", item.getDataUser().getName());
            intent.putExtra("isSeller", iSent ? item.getSellerReceiver() : item.getSellerSender());
            // An empty msg opens the conversation with a blank input.
            intent.putExtra("msg", "");
            intent.putExtra("profil_url", item.getDataUser().getImageUrl());
            context.startActivity(intent);
        }
    }
}
