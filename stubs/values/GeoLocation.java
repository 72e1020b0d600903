package values;

// Stands in for Firestore's GeoPoint.
public final class GeoLocation {
    public double latitude;
    public double longitude;
}
