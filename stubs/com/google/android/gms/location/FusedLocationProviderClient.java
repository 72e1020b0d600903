// Stand-in for Play services Location's FusedLocationProviderClient: asks the device's LocationManager
// for its last known fix (null when there is none or no permission).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) { this.context = context; }

    /**
     * Unlike Play services, which asks its fused provider, this picks the newest last-known fix
     * among all providers, disabled ones included.
     */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(false)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException noPermission) {
            best = null;
        }
        return Tasks.forResult(best);
    }
}
