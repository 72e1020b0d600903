package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;

import com.ZalroRel.lushistore.R;

import compat.CompatActivity;

/** About page opened from the settings tab. */
public final class AboutDevActivity extends CompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_dev);
    }
}
