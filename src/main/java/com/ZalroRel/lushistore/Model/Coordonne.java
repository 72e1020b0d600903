/*
 * Immutable place value: an address string plus a latitude and longitude. The no-argument
 * constructor gives an empty address at 0.0, 0.0.
 */
package com.ZalroRel.lushistore.Model;

import androidx.annotation.Keep;

/**
 * Place of a shop, stored as the map "coordonne" of its document: the address typed on the form and
 * the position picked on the map.
 */
@Keep
public final class Coordonne {
    private final String adresse;
    private final double latitude;
    private final double longitude;

    public Coordonne() {
        this("", 0.0, 0.0);
    }

    /**
     * Values are stored unchecked; latitude and longitude are not range-limited here.
     */
    public Coordonne(String adresse, double latitude, double longitude) {
        this.adresse = adresse;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getAdresse() {
        return this.adresse;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
