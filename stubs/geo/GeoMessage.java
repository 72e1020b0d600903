// Stands in for the protobuf LatLng.
package geo;

import com.google.protobuf.GeneratedMessageLite;

public final class GeoMessage {
    public double latitude;
    public double longitude;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new GeoMessage());
    }

    public static void setLatitude(GeoMessage message, double latitude) {
        message.latitude = latitude;
    }

    public static void setLongitude(GeoMessage message, double longitude) {
        message.longitude = longitude;
    }
}
