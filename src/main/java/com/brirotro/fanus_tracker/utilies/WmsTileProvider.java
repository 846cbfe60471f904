/*
 * Supplies map tiles to Google Maps by turning a URL template into a concrete image address,
 * downloading that image through Glide and wrapping the bytes as a 256×256 Tile. getTile fills the
 * template's placeholders for the requested tile. It then calls getImageAsByteArray, which waits
 * for Glide's download, so the calling thread stays busy until the image arrives or fails. Chained
 * setters that return this configure the zoom window, request headers and cache signature, and
 * getTile and getImageAsByteArray read these on every call.
 */
package com.brirotro.fanus_tracker.utilies;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.util.concurrent.ExecutionException;

public class WmsTileProvider implements TileProvider {

    /**
     * The tile width in pixel.
     */
    private static final int TILE_WIDTH = 256;

    /**
     * The tile height in pixel.
     */
    private static final int TILE_HEIGHT = 256;

    /**
     * The minimum x-axis value.
     */
    private static final int MIN_X = 0;

    /**
     * The maximum x-axis value.
     */
    private static final int MAX_X = 1;

    /**
     * The minimum y-axis value.
     */
    private static final int MIN_Y = 2;

    /**
     * The maximum y-axis value.
     */
    private static final int MAX_Y = 3;

    /**
     * The x-axis origin value.
     */
    private static final int ORIG_X = 0;

    /**
     * The y-axis origin value.
     */
    private static final int ORIG_Y = 1;

    public static final String USER_AGENT_HEADER = "User-Agent";
    public static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36";

    /**
     * The tile origin as (x, y).
     */
    private static final double TILE_ORIGIN[] =
            {-2.003750834789244E7, 2.003750834789244E7};
    /**
     * Gives the full span across the tile grid: -(-2.003750834789244E7) × 2 ≈ 4.0075017E7, in the
     * same units as TILE_ORIGIN.
     */
    private static final double MAP_SIZE = TILE_ORIGIN[ORIG_X] * -2.0D;
    private float minZoomLevel = 1;
    private float maxZoomLevel = Float.MAX_VALUE;
    private int backgroundColor = Color.WHITE;
    private int fromColor = Color.WHITE;
    private int toColor = Color.WHITE;
    private String cacheSignature = "";
    private final String baseUrl;
    private final Context context;
    private Headers headers;
    private final Headers defaultHeader = new LazyHeaders.Builder().addHeader(USER_AGENT_HEADER, USER_AGENT).build();
    private final LeafletHashGenerator hashGenerator = new LeafletHashGenerator();

    /**
     * Only {size} is replaced here, with "256,256", because it does not depend on the tile; the
     * other placeholders are filled per tile in getTile.
     */
    public WmsTileProvider(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl.replace("{size}", TextUtils.join(",", new Integer[]{TILE_WIDTH, TILE_HEIGHT}));
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // Zoom levels outside the [minZoomLevel, maxZoomLevel] window get null instead of a tile,
        // and no request is made.
        if (zoom < minZoomLevel) return null;
        if (zoom > maxZoomLevel) return null;

        String url = baseUrl;

        if (url.contains("{bbox}")) {
            double[] bbox = getBoundingBox(x, y, zoom);

            // The array comes back as [minx, maxx, miny, maxy], but it is joined as
            // minx,miny,maxx,maxy, the usual BBOX order; the index constants do the reordering.
            url = url.replace("{bbox}", TextUtils.join(",", new Double[]{bbox[MIN_X], bbox[MIN_Y], bbox[MAX_X], bbox[MAX_Y]}));
        }

        if (url.contains("{x}") || url.contains("{y}") || url.contains("{z}") || url.contains("{zoom}")) {
            // {z} and {zoom} both receive the zoom, so either spelling works in a template.
            url = url.replace("{x}", x + "").replace("{y}", y + "").replace("{z}", zoom + "").replace("{zoom}", zoom + "");
        }

        if (url.contains("{hash}")) {
            // The hash input is the sum x + y + zoom, so tiles whose sums match, such as (1,2,3)
            // and (2,1,3), get the same input.
            url = url.replace("{hash}", hashGenerator.generateHash(x + y + zoom));
        }

        // http.agent is a process-wide property, so this also changes the default agent for other
        // HttpURLConnection users in the app.
        System.setProperty("http.agent", USER_AGENT);

        byte[] byteArray = getImageAsByteArray(url);

        if (byteArray == null) {
            return null;
        }

        return new Tile(TILE_WIDTH, TILE_HEIGHT, byteArray);
    }

    private byte[] getImageAsByteArray(String url) {
        try {
            // Custom headers replace the default entirely rather than merging with it, so a
            // caller-supplied Headers needs its own User-Agent if one is wanted.
            GlideUrl glideUrl = new GlideUrl(url, headers == null ? defaultHeader : headers);

            // DiskCacheStrategy.ALL keeps downloads on disk, and the ObjectKey signature is part
            // of the cache key, so changing cacheSignature makes older cached tiles miss. Requests
            // give up after 10000 ms.
            FutureTarget<Bitmap> bitmap = Glide.with(context).asBitmap().load(glideUrl).timeout(10000)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).signature(getSignature()).submit();

            // bitmap.get() blocks until Glide finishes. The target is cleared only after its
            // pixels have been copied into the byte array.
            byte[] byteArray = PrimaryFunction.bitmapToByteArray(bitmap.get());
            Glide.with(context).clear(bitmap);
            return byteArray;
        } catch (ExecutionException | InterruptedException e) {

            // A failed or interrupted load becomes null, which getTile passes on as a missing
            // tile.
            return null;
        }
    }

    public WmsTileProvider setBackgroundColor(int background) {
        backgroundColor = background;
        return this;
    }

    public WmsTileProvider setHeaders(Headers headers) {
        this.headers = headers;
        return this;
    }

    public WmsTileProvider setColorReplacement(int from, int to) {
        fromColor = from;
        toColor = to;
        return this;
    }

    public WmsTileProvider setMinZoomLevel(float min) {
        minZoomLevel = min;
        return this;
    }

    public WmsTileProvider setMaxZoomLevel(float max) {
        maxZoomLevel = max;
        return this;
    }

    public WmsTileProvider setCacheExpireSignature(String signature) {
        cacheSignature = signature;
        return this;
    }

    private ObjectKey getSignature() {
        return new ObjectKey(cacheSignature);
    }

    /**
     * Get tile bounding box.
     *
     * @param tx The tile X.
     * @param ty The tile Y.
     * @param lz The level zoom.
     * @return A double array [minx, maxx, miny, maxy].
     */
    private double[] getBoundingBox(int tx, int ty, int lz) {
        // At zoom 1 the span is halved, giving 2.0037508E7. For tile (1,0) that yields minx 0,
        // maxx 2.0037508E7, miny 0 and maxy 2.0037508E7; y counts downward from the top origin.
        double tileSize = MAP_SIZE / Math.pow(2.0D, lz);
        double minx = TILE_ORIGIN[ORIG_X] + tx * tileSize;
        double maxx = TILE_ORIGIN[ORIG_X] + (tx + 1) * tileSize;
        double miny = TILE_ORIGIN[ORIG_Y] - (ty + 1) * tileSize;
        double maxy = TILE_ORIGIN[ORIG_Y] - ty * tileSize;
        return new double[]{minx, maxx, miny, maxy};
    }
}
