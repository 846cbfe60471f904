// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps;

import android.content.Context;

import androidx.annotation.NonNull;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Nothing to load here; returns 0, the ConnectionResult code for success. */
    public static synchronized int initialize(@NonNull Context context) {
        return 0;
    }
}
