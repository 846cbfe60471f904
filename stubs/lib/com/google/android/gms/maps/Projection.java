// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

/** A snapshot of what the camera showed when GoogleMap.getProjection was called. */
public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(VisibleRegion visibleRegion) {
        this.visibleRegion = visibleRegion;
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
