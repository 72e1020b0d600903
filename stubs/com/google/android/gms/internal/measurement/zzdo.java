// Stands in for the measurement initialization parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzdo {
    public long zzb;
    public boolean zzc;
    public String zzd, zze, zzf, zzh;
    public Bundle zzg;
}
