// Stand-in for Play services Maps' CameraUpdate: a target position (the zoom is not kept).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
    }
}
