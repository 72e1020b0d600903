// Stand-in for Play services Maps' GoogleMap: keeps markers, camera and click listener in memory;
// no tiles are drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import markers.MarkerSpec;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng position);
    }

    public final List<Marker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public OnMapClickListener clickListener;

    public Marker addMarker(MarkerSpec spec) {
        Marker marker = new Marker(this, spec.position, spec.title);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }
}
