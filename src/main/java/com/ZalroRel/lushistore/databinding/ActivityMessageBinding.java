/*
 * Inflates activity_message and finds back_btn, name_txt, recycler_message, message_input and
 * send_btn in that order. Each lookup runs only after the one before it succeeds. id holds the id
 * currently looked up, so the NullPointerException thrown on failure names the first missing view
 * and no later lookup runs.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.R;

import androidx.viewbinding.ViewBindings;

/** Binding of activity_message: the conversation screen. */
public final class ActivityMessageBinding {
    public final LinearLayout root;
    public final ImageView backBtn;
    public final TextView nameText;
    public final RecyclerView recyclerView;
    public final EditText messageInput;
    /**
     * The send control is an ImageView, which takes click listeners like any View.
     */
    public final ImageView sendButton;

    private ActivityMessageBinding(LinearLayout root, ImageView backBtn, TextView nameText, RecyclerView recyclerView, EditText messageInput, ImageView sendButton) {
        this.root = root;
        this.backBtn = backBtn;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        // No parent and not attached; the caller attaches root.
        View root = inflater.inflate(R.layout.activity_message, null, false);
        int id = R.id.back_btn;
        ImageView backBtn = ViewBindings.findChildViewById(root, id);
        if (backBtn != null) {
            id = R.id.name_txt;
            TextView nameText = ViewBindings.findChildViewById(root, id);
            if (nameText != null) {
                id = R.id.recycler_message;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    id = R.id.message_input;
                    EditText messageInput = ViewBindings.findChildViewById(root, id);
                    if (messageInput != null) {
                        id = R.id.send_btn;
                        ImageView sendButton = ViewBindings.findChildViewById(root, id);
                        if (sendButton != null) {
                            // Every lookup succeeded; the cast requires a LinearLayout at the
                            // layout's top.
                            return new ActivityMessageBinding((LinearLayout) root, backBtn, nameText, recyclerView, messageInput, sendButton);
                        }
                    }
                }
            }
        }
        // Example: recycler_message absent means id is R.id.recycler_message here, while back_btn
        // and name_txt were already found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
