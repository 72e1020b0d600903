/*
 * Holds a mutable name and two int counters, ads loaded and ads clicked, each read and replaced
 * through plain accessors.
 */
package com.ZalroRel.lushistore.Model;

import androidx.annotation.Keep;

@Keep
public final class ADs {
    private String name;
    private int adsLoadedCount;

    private int adsClickedCount;


    public final int getAdsClickedCount() {
        return this.adsClickedCount;
    }


    public final int getAdsLoadedCount() {
        return this.adsLoadedCount;
    }


    public final String getName() {
        return this.name;
    }

    public final void setAdsClickedCount(int adsClickedCount) {
        this.adsClickedCount = adsClickedCount;
    }

    public final void setAdsLoadedCount(int adsLoadedCount) {
        this.adsLoadedCount = adsLoadedCount;
    }


    public final void setName(String name) {
        this.name = name;
    }

    public ADs(String name, int adsLoadedCount, int adsClickedCount) {
        this.name = name;
        this.adsLoadedCount = adsLoadedCount;
        this.adsClickedCount = adsClickedCount;
    }

    /**
     * The no-argument form leaves name null and both counters at zero, whereas the other models
     * default their strings to "".
     */
    public ADs() {
        this(null, 0, 0);
    }
}
