// Stand-in for Play services Maps' MarkerOptions: where and with which title a marker is added.
package markers;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerSpec {
    public LatLng position;
    public String title;
}
