/*
 * Inflates activity_feed_back and finds back_btn, rating_bar, message_input, send_btn and
 * progress_bar through a nested chain in that order. Each step runs only if the previous view was
 * found. id always holds the id being looked up, so a failure throws a NullPointerException that
 * names the first missing view. Later views are never looked up once one is missing.
 */
package com.ZalroRel.lushistore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.ZalroRel.lushistore.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/** Binding of activity_feed_back: the rating, the comment and its send button. */
public final class ActivityFeedBackBinding {
    public final LinearLayout root;
    public final ImageView backBtn;
    public final RatingBar ratingBar;
    public final TextInputEditText messageInput;
    public final MaterialButton sendButton;
    public final ProgressBar progressBar;

    private ActivityFeedBackBinding(LinearLayout root, ImageView backBtn, RatingBar ratingBar, TextInputEditText messageInput, MaterialButton sendButton, ProgressBar progressBar) {
        this.root = root;
        this.backBtn = backBtn;
        this.ratingBar = ratingBar;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.progressBar = progressBar;
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller adds root to the screen.
        View root = inflater.inflate(R.layout.activity_feed_back, null, false);
        int id = R.id.back_btn;
        ImageView backBtn = ViewBindings.findChildViewById(root, id);
        if (backBtn != null) {
            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(root, id);
            if (ratingBar != null) {
                id = R.id.message_input;
                TextInputEditText messageInput = ViewBindings.findChildViewById(root, id);
                if (messageInput != null) {
                    id = R.id.send_btn;
                    MaterialButton sendButton = ViewBindings.findChildViewById(root, id);
                    if (sendButton != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                        if (progressBar != null) {
                            // All five views are non-null here; the cast requires the layout's top
                            // element to be a LinearLayout.
                            return new ActivityFeedBackBinding((LinearLayout) root, backBtn, ratingBar, messageInput, sendButton, progressBar);
                        }
                    }
                }
            }
        }
        // Example: if rating_bar is missing, id is R.id.rating_bar, the chain stops there and
        // message_input, send_btn and progress_bar are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
