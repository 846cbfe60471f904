// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps.model;

/** One encoded tile image (PNG or JPEG bytes) of the given pixel size. */
public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
