// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps.model;

/**
 * A marker on a GoogleMap. Only the map creates markers; it overrides remove, showInfoWindow and
 * isInfoWindowShown to act on itself.
 */
public class Marker {
    private volatile LatLng position;
    private volatile float rotation;
    /**
     * Title, snippet, visibility and flatness are fixed when the marker is made here; the maps
     * library's Marker has setters for each.
     */
    private final String title, snippet;
    private final boolean visible, flat;
    private BitmapDescriptor icon;
    private Object tag;

    protected Marker(MarkerOptions options) {
        position = options.getPosition();
        rotation = options.getRotation();
        title = options.getTitle();
        snippet = options.getSnippet();
        visible = options.isVisible();
        flat = options.isFlat();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isFlat() {
        return flat;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Empty here, with isInfoWindowShown always false, unless the map's subclass overrides them;
     * the library's Marker shows its info window.
     */
    public void showInfoWindow() {
    }

    public boolean isInfoWindowShown() {
        return false;
    }

    public void remove() {
    }
}
