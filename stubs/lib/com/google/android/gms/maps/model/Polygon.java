// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polygon on a GoogleMap. Only the map creates polygons; it overrides remove. */
public class Polygon {
    /**
     * The points, stroke width and z-index cannot change after creation here; the maps library's
     * Polygon has setPoints, setStrokeWidth and setZIndex.
     */
    private final List<LatLng> points;
    private final float strokeWidth, zIndex;
    private int strokeColor, fillColor;
    private boolean clickable;
    private Object tag;

    protected Polygon(PolygonOptions options) {
        points = new ArrayList<>(options.getPoints());
        strokeWidth = options.getStrokeWidth();
        zIndex = options.getZIndex();
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
        clickable = options.isClickable();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getZIndex() {
        return zIndex;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
    }
}
