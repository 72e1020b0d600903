/*
 * Full-screen viewer for one image: onCreate sets the layout, hands the back button to
 * ActivityActionClickListener with this activity and kind 2, then lets Glide fetch the URL from
 * the lien_image extra and draw it into image_viewer.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.ZalroRel.lushistore.R;
import com.bumptech.glide.Glide;

import app.listeners.ActivityActionClickListener;
import androidx.appcompat.app.AppCompatActivity;

/** One photo (extra lien_image) on the whole screen. */
public final class ImageViewerActivity extends AppCompatActivity {
    public static final int classInit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        findViewById(R.id.back_btn).setOnClickListener(new ActivityActionClickListener(this, 2));
        Glide.with(this).load(getIntent().getStringExtra("lien_image")).into((ImageView) findViewById(R.id.image_viewer));
    }
}
