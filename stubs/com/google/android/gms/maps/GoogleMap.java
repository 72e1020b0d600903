// Stand-in for Play services Maps' GoogleMap: keeps markers, camera and click listener in memory;
// no tiles are drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng position);
    }

    /**
     * Public fields here; Play services exposes no marker list, camera target or listener fields.
     */
    public final List<Marker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public OnMapClickListener clickListener;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options.position, options.title);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }
}
