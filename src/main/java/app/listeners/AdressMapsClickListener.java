/*
 * Click handler for the address map screen, made once per button with an action id. The result it
 * sets carries double extras under the keys latitude and longitude, which a caller that started
 * this screen for a result reads back.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ZalroRel.lushistore.Activity.AdressMapsActivity;
import android.app.Activity;

/**
 * Id 0 goes back. Any other id returns the marker position as the screen's result, and when there
 * is no marker it only logs a message.
 */
public final class AdressMapsClickListener implements View.OnClickListener {
    public final int actionId;
    public final AdressMapsActivity activity;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        AdressMapsActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                com.google.android.gms.maps.model.Marker marker = activity.marker;
                if (marker != null) {
                    double latitude = marker.getPosition().latitude;
                    double longitude = marker.getPosition().longitude;
                    // RESULT_OK together with the marker's coordinates becomes the screen's
                    // result, and finish() closes the screen so the caller receives it.
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("latitude", latitude).putExtra("longitude", longitude));
                    activity.finish();
                } else {
                    // The screen stays open and nothing is shown on it.
                    Log.d("MapsActivity", "Veuillez choisir un emplacement sur la carte.");
                }
                return;
            }
        }
    }

    public AdressMapsClickListener(AdressMapsActivity adressMapsActivity, int n) {
        this.actionId = n;
        this.activity = adressMapsActivity;
    }
}
