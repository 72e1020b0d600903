// Stands in for Play services' API client connection: g(cause) marks it suspended for that cause.
package com.google.android.gms.common.api.internal;

public final class z0_2 {
    public boolean connected = true;
    public int suspendedCause = -1;

    public void g(int cause) {
        connected = false;
        suspendedCause = cause;
    }
}
