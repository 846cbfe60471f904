// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The map held by a MapView. It keeps what the app adds (markers, polygons, polylines, tile
 * overlays), the camera, map type and flags, and calls the app's listeners; it renders nothing.
 * The camera works in Web Mercator with 256 dp tiles over the view's size (360x640 dp until it
 * is laid out). Tile overlays ask their provider for the tiles in view, on a background thread,
 * when added and after each camera move.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21, TILE_DP = 256;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(@NonNull Polygon polygon);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(@NonNull Marker marker);

        View getInfoContents(@NonNull Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<HostTileOverlay> tileOverlays = new ArrayList<>();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled, myLocationEnabled, loaded;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolygonClickListener polygonClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;
    private ExecutorService tileLoader;
    private volatile int tileRequest;

    GoogleMap(View view) {
        this.view = view;
    }

    /** Calls onMapReady on the main looper, then, on a later message, the first "map loaded". */
    void handOver(OnMapReadyCallback callback) {
        main.post(() -> {
            callback.onMapReady(this);
            main.post(this::onLoaded);
        });
    }

    private void onLoaded() {
        loaded = true;
        OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) callback.onMapLoaded();
    }

    void destroy() {
        main.removeCallbacksAndMessages(null);
        tileRequest++;
        if (tileLoader != null) tileLoader.shutdownNow();
        tileLoader = null;
    }

    double[] saveCamera() {
        CameraPosition c = camera;
        return new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing};
    }

    void restoreCamera(double[] c) {
        camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]);
    }

    // ---- what the app calls ----

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        // Already drawn: the callback fires after the next (immediate) redraw.
        if (loaded && callback != null) main.post(this::onLoaded);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /** Needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION granted, as on a device. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION))
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        myLocationEnabled = enabled;
    }

    private boolean granted(String permission) {
        return view.getContext().checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Marker addMarker(@NonNull MarkerOptions options) {
        if (options.getPosition() == null)
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        Marker marker = new Marker(options) {
            @Override
            public void showInfoWindow() {
                GoogleMap.this.showInfoWindow(this);
            }

            @Override
            public boolean isInfoWindowShown() {
                return infoWindowMarker == this;
            }

            @Override
            public void remove() {
                if (infoWindowMarker == this) hideInfoWindow();
                markers.remove(this);
            }
        };
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(@NonNull PolygonOptions options) {
        Polygon polygon = new Polygon(options) {
            @Override
            public void remove() {
                polygons.remove(this);
            }
        };
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline polyline = new Polyline(options) {
            @Override
            public void remove() {
                polylines.remove(this);
            }
        };
        polylines.add(polyline);
        return polyline;
    }

    public TileOverlay addTileOverlay(@NonNull TileOverlayOptions options) {
        HostTileOverlay overlay = new HostTileOverlay(options);
        tileOverlays.add(overlay);
        requestTiles();
        return overlay;
    }

    /** Removes every marker, polygon, polyline and tile overlay. */
    public void clear() {
        hideInfoWindow();
        markers.clear();
        polygons.clear();
        polylines.clear();
        for (HostTileOverlay overlay : tileOverlays) overlay.removed = true;
        tileOverlays.clear();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next;
        if (update.position != null) next = update.position;
        else if (update.bounds != null) next = fit(update.bounds, update.padding);
        else next = new CameraPosition(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom, camera.tilt, camera.bearing);
        camera = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)), next.tilt, next.bearing);
        requestTiles();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** Moves at once; the callback's onFinish comes on the main looper after durationMs. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) main.postDelayed(callback::onFinish, durationMs);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        CameraPosition c = camera;
        float[] size = viewSizeDp();
        double world = TILE_DP * Math.pow(2, c.zoom);
        double cx = mercatorX(c.target.longitude), cy = mercatorY(c.target.latitude);
        double halfW = size[0] / 2 / world, halfH = size[1] / 2 / world;
        double north = latitude(Math.max(0, cy - halfH)), south = latitude(Math.min(1, cy + halfH));
        double west = halfW >= 0.5 ? -180 : longitude(cx - halfW), east = halfW >= 0.5 ? 179.999999 : longitude(cx + halfW);
        LatLng nearLeft = new LatLng(south, west), nearRight = new LatLng(south, east);
        LatLng farLeft = new LatLng(north, west), farRight = new LatLng(north, east);
        return new Projection(new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight)));
    }

    // ---- host-side simulation: what the user does on the map, and what a test reads back ----

    /**
     * Host-side simulation: the user taps the map at point. The open info window closes; a tap
     * inside a clickable polygon goes to the polygon listener (topmost polygon), else to the map
     * click listener.
     */
    public void performMapClick(LatLng point) {
        hideInfoWindow();
        Polygon hit = null;
        for (Polygon polygon : polygons)
            if (polygon.isClickable() && inside(polygon.getPoints(), point) && (hit == null || polygon.getZIndex() >= hit.getZIndex()))
                hit = polygon;
        if (hit != null && polygonClickListener != null) polygonClickListener.onPolygonClick(hit);
        else if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /**
     * Host-side simulation: the user taps a marker. Unless the marker click listener returns true,
     * the map does its default: shows the marker's info window and centres the camera on it.
     */
    public void performMarkerClick(Marker marker) {
        if (!markers.contains(marker) || !marker.isVisible()) return;
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        marker.showInfoWindow();
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    /** Host-side simulation: the user taps a polygon; only clickable polygons report it. */
    public void performPolygonClick(Polygon polygon) {
        if (polygons.contains(polygon) && polygon.isClickable() && polygonClickListener != null)
            polygonClickListener.onPolygonClick(polygon);
    }

    /** Host-side simulation: markers on the map, in the order added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Host-side simulation: polygons on the map, in the order added. */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Host-side simulation: polylines on the map, in the order added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Host-side simulation: tile overlays on the map, in the order added. */
    public List<TileOverlay> getTileOverlays() {
        return new ArrayList<>(tileOverlays);
    }

    /** Host-side simulation: the view of the open info window (from the InfoWindowAdapter), or null. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    // ---- internals ----

    /** Opens the marker's info window: the adapter's getInfoWindow, else getInfoContents, else the default title window. */
    private void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) return;
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        // The default window shows the title and snippet, so without a title there is nothing to show.
        if (window == null && marker.getTitle() == null) return;
        infoWindowMarker = marker;
        infoWindowView = window;
    }

    private void hideInfoWindow() {
        infoWindowMarker = null;
        infoWindowView = null;
    }

    private float[] viewSizeDp() {
        float density = view.getResources().getDisplayMetrics().density;
        if (view.getWidth() == 0 || view.getHeight() == 0) return new float[]{360, 640};
        return new float[]{view.getWidth() / density, view.getHeight() / density};
    }

    /** The camera that centres bounds with the largest zoom that fits them inside the padded view. */
    private CameraPosition fit(LatLngBounds bounds, int paddingPx) {
        float[] size = viewSizeDp();
        float padding = paddingPx / view.getResources().getDisplayMetrics().density;
        double width = Math.max(1, size[0] - 2 * padding), height = Math.max(1, size[1] - 2 * padding);
        double x1 = mercatorX(bounds.southwest.longitude), x2 = mercatorX(bounds.northeast.longitude);
        if (x2 < x1) x2 += 1;
        double y1 = mercatorY(bounds.northeast.latitude), y2 = mercatorY(bounds.southwest.latitude);
        double scale = Math.min(width / Math.max(x2 - x1, 1e-12), height / Math.max(y2 - y1, 1e-12));
        float zoom = (float) (Math.log(scale / TILE_DP) / Math.log(2));
        return new CameraPosition(new LatLng(latitude((y1 + y2) / 2), longitude((x1 + x2) / 2)), zoom, 0, 0);
    }

    /** Asks each tile overlay, on the loader thread, for the tiles in view at the camera's whole zoom. */
    private void requestTiles() {
        if (tileOverlays.isEmpty()) return;
        CameraPosition c = camera;
        float[] size = viewSizeDp();
        int zoom = (int) c.zoom, n = 1 << zoom;
        // Tiles of the whole zoom are drawn scaled up by the fractional part.
        double tile = TILE_DP * Math.pow(2, c.zoom - zoom);
        double cx = mercatorX(c.target.longitude) * n, cy = mercatorY(c.target.latitude) * n;
        double halfW = size[0] / 2 / tile, halfH = size[1] / 2 / tile;
        int x0 = (int) Math.floor(cx - halfW), x1 = Math.min((int) Math.floor(cx + halfW), x0 + n - 1);
        int y0 = Math.max(0, (int) Math.floor(cy - halfH)), y1 = Math.min(n - 1, (int) Math.floor(cy + halfH));
        int request = ++tileRequest;
        List<HostTileOverlay> overlays = new ArrayList<>(tileOverlays);
        if (tileLoader == null) tileLoader = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "map-tile-loader");
            thread.setDaemon(true);
            return thread;
        });
        tileLoader.execute(() -> {
            for (int x = x0; x <= x1; x++)
                for (int y = y0; y <= y1; y++)
                    for (HostTileOverlay overlay : overlays) {
                        // A newer camera move or a removal supersedes this pass.
                        if (request != tileRequest || Thread.currentThread().isInterrupted()) return;
                        overlay.load(((x % n) + n) % n, y, zoom);
                    }
        });
    }

    private final class HostTileOverlay extends TileOverlay {
        private final TileProvider provider;
        volatile boolean removed;

        HostTileOverlay(TileOverlayOptions options) {
            super(options);
            provider = options.getTileProvider();
        }

        void load(int x, int y, int zoom) {
            String key = zoom + "/" + x + "/" + y;
            synchronized (tiles) {
                if (removed || tiles.containsKey(key)) return;
            }
            // null means no tile for now; it is asked again on a later camera move.
            Tile tile = provider.getTile(x, y, zoom);
            if (tile != null) synchronized (tiles) {
                tiles.put(key, tile);
            }
        }

        @Override
        public void remove() {
            removed = true;
            tileOverlays.remove(this);
        }
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05113, Math.min(85.05113, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360 - 180;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    /** Even-odd ray test in plain latitude/longitude. */
    private static boolean inside(List<LatLng> ring, LatLng p) {
        boolean in = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i), b = ring.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude)
                in = !in;
        }
        return in;
    }
}
