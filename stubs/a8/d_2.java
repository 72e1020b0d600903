// Stand-in for Play services Maps' Marker (obfuscated name): a = getPosition.
package a8;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class d_2 {
    private final GoogleMap map;
    private final LatLng position;
    public final String title;

    public d_2(GoogleMap map, LatLng position, String title) {
        this.map = map;
        this.position = position;
        this.title = title;
    }

    public LatLng a() { return position; }

    public void remove() { map.markers.remove(this); }
}
