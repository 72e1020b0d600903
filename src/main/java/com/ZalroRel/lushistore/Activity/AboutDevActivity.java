/*
 * A static screen: onCreate only calls super and inflates activity_about_dev, with no listeners
 * and no state.
 */
package com.ZalroRel.lushistore.Activity;

import android.os.Bundle;

import com.ZalroRel.lushistore.R;

import androidx.appcompat.app.AppCompatActivity;

/** About page opened from the settings tab. */
public final class AboutDevActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_dev);
    }
}
