// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move, made by CameraUpdateFactory and applied by GoogleMap. Exactly one of position, bounds or target is set. */
public final class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;
    final int padding;
    final LatLng target;
    /** NaN keeps the current zoom. */
    final float zoom;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding, LatLng target, float zoom) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
        this.target = target;
        this.zoom = zoom;
    }
}
