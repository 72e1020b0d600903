/*
 * Holds startup settings built from an application context, an optional settings object and a
 * start time. When the settings object is given, it is kept and its values are copied into the
 * public fields here.
 */
package app.bootstrap;

import android.content.Context;
import android.os.BaseBundle;

import checks.Guard;

import com.google.android.gms.internal.measurement.zzdo;

public final class AppSettings {
    public final Context appContext;
    public zzdo settings;
    public final Long startTime;
    public String appName;
    public String appId;
    public String apiKey;
    public long lastUpdated;
    public boolean collectionEnabled;
    public String measurementId;
    public Boolean dataCollectionDefault;

    public AppSettings(Context context, zzdo settings, Long startTime) {
        // Set before the null check, so collectionEnabled stays true when no settings object is
        // passed.
        collectionEnabled = true;
        Guard.notNull(context);
        Context applicationContext = context.getApplicationContext();
        Guard.notNull(applicationContext);
        appContext = applicationContext;
        this.startTime = startTime;
        if (settings != null) {
            this.settings = settings;
            appName = settings.zzf;
            appId = settings.zze;
            apiKey = settings.zzd;
            collectionEnabled = settings.zzc;
            lastUpdated = settings.zzb;
            measurementId = settings.zzh;
            BaseBundle zzg = settings.zzg;
            if (zzg != null) {
                // Stays null when the settings carry no bundle; a bundle without the key yields
                // true.
                dataCollectionDefault = zzg.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
