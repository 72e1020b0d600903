// Stand-in for Play services Maps' GoogleMap: keeps markers, camera and click listener in memory;
// no tiles are drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import markers.MarkerSpec;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng position);
    }

    public final List<a8.d_2> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public OnMapClickListener clickListener;

    public a8.d_2 addMarker(MarkerSpec spec) {
        a8.d_2 marker = new a8.d_2(this, spec.position, spec.title);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }
}
