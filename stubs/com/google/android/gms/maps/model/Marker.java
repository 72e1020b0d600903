// Stand-in for Play services Maps' Marker.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    /**
     * The title is a public field; Play services offers getTitle instead.
     */
    public final String title;

    public Marker(GoogleMap map, LatLng position, String title) {
        this.map = map;
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() { return position; }

    public void remove() { map.markers.remove(this); }
}
