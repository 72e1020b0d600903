// Stand-in for Play services Maps' MarkerOptions: where and with which title a marker is added.
package com.google.android.gms.maps.model;

/**
 * Plain fields, not Play services' chained position() and title() setters.
 */
public final class MarkerOptions {
    public LatLng position;
    public String title;
}
