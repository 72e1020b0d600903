// Stands in for Play services' API client connection: g(cause) (connection suspended) has nothing to stop here.
package com.google.android.gms.common.api.internal;

public final class z0_2 {
    public void g(int cause) {
    }
}
