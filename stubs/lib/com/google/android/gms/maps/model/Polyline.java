// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polyline on a GoogleMap. Only the map creates polylines; it overrides remove. */
public class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final float width, zIndex;

    protected Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void remove() {
    }
}
