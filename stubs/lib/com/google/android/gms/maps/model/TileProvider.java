// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps.model;

/** Supplies tile images; null means none available now. Called off the main thread. */
public interface TileProvider {
    Tile getTile(int x, int y, int zoom);
}
