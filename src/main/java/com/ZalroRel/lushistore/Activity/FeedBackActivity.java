/*
 * Keeps the star bar's current value in rating for the send step. The back and send buttons are
 * handled by FeedbackSubmitClickListener modes 0 and 1.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;
import android.widget.RatingBar;

import com.ZalroRel.lushistore.databinding.ActivityFeedBackBinding;

import app.listeners.FeedbackSubmitClickListener;
import androidx.appcompat.app.AppCompatActivity;

/** Feedback form: a star rating and a comment, sent to Firestore's feedback collection. */
public final class FeedBackActivity extends AppCompatActivity implements RatingBar.OnRatingBarChangeListener {
    public static final int classInit = 0;
    public static final int initMarker = 0;
    public ActivityFeedBackBinding binding;
    /** Stars chosen, 0 while none is. */
    public int rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.ratingBar.setOnRatingBarChangeListener(this);
        binding.backBtn.setOnClickListener(new FeedbackSubmitClickListener(this, 0));
        binding.sendButton.setOnClickListener(new FeedbackSubmitClickListener(this, 1));
    }

    public ActivityFeedBackBinding getBinding() {
        return binding;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {
        // The cast drops any fraction, so 3.5 stars is stored as 3. fromUser is ignored, so
        // changes made from code land here as well.
        rating = (int) stars;
    }
}
