// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tile layer on a GoogleMap. The map creates it, overrides remove, and fills in the tiles its
 * TileProvider returns, keyed "zoom/x/y".
 */
public class TileOverlay {
    private final float zIndex;
    protected final Map<String, Tile> tiles = new LinkedHashMap<>();

    protected TileOverlay(TileOverlayOptions options) {
        zIndex = options.getZIndex();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void remove() {
    }

    /** Host-side simulation: the tiles fetched so far, oldest first. */
    public List<Tile> getTiles() {
        synchronized (tiles) {
            return new ArrayList<>(tiles.values());
        }
    }
}
