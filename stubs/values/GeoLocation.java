// Stands in for Firestore's GeoPoint.
package values;

public final class GeoLocation {
    public double latitude;
    public double longitude;
}
