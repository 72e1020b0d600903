// Stands in for the protobuf LatLng.
package geo;

import com.google.protobuf.e0_2;

public final class GeoMessage {
    public double latitude;
    public double longitude;

    public static e0_2 newBuilder() {
        return new e0_2(new GeoMessage());
    }

    public static void setLatitude(GeoMessage message, double latitude) {
        message.latitude = latitude;
    }

    public static void setLongitude(GeoMessage message, double longitude) {
        message.longitude = longitude;
    }
}
