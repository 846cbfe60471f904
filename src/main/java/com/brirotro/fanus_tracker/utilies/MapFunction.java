/*
 * Drives the map's base layer and its fence shapes. The constructor inflates a popup whose rows
 * call selectLayer, which swaps the GoogleMap type or, for the OSM and GeoServer choices, adds a
 * WMS tile overlay after a delay, then saves the choice through SharedVariables. showFences takes
 * a chosen list from an Intent, parses it on a worker thread and posts polygons and markers back
 * to the UI thread, where fenceGeneration discards posts made stale by a later clear. The caller
 * owns the polygon and marker lists, which this class fills and empties in place, and setInfoFence
 * sets the text shown in marker info windows.
 */
package com.brirotro.fanus_tracker.utilies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.model.LazyHeaders;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.WmsModel;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapFunction {
    /**
     * Higher values draw on top, so polylines at 2 stay above fence polygons at 1, and both stay
     * above tile layers at 0.
     */
    public static final float Z_INDEX_MAP_POLYLINE = 2.0f;
    private static final float Z_INDEX_MAP_LAYER = 0.0f;
    private static final float Z_INDEX_MAP_POLYGON = 1.0f;
    LinearLayout lin_default_map, lin_osm, lin_satellite_map, lin_geo_server, lin_traffic;
    TextView txt_default_map, txt_satellite_map, txt_geo_server, txt_osm, txt_traffic;
    ImageView img_default_map, img_satellite_map, img_geo_server, img_osm, img_traffic;
    GoogleMap map;
    Context context;
    PopupWindow popupWindow;
    /**
     * Holds the overlay added by the latest delayed post, so the next selectLayer can remove it;
     * it is assigned on the UI thread inside the posted runnable, not when selectLayer returns.
     */
    TileOverlay tileOverlay;
    // Posts each layer's delayed overlay, so a later selection can drop one not yet added.
    Handler layerHandler = new Handler();
    // Counts the clearings of the fence shapes; a parse posts its shapes only while it is current.
    int fenceGeneration;

    String TAG = "MapFunction_tag";

    /**
     * Must run on a thread with a Looper, because the layerHandler field initializer builds a
     * Handler there; the popup and its row listeners are ready once this returns.
     */
    public MapFunction(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
        initPopupLayers();
    }

    private void initPopupLayers() {
        View view_popup = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_type_map, null);

        popupWindow = new PopupWindow(view_popup, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches and focus let the popup close when the user taps elsewhere or presses
        // back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        lin_default_map = view_popup.findViewById(R.id.lin_default_map);
        txt_default_map = view_popup.findViewById(R.id.txt_default_map);
        img_default_map = view_popup.findViewById(R.id.img_default_map);

        lin_osm = view_popup.findViewById(R.id.lin_osm);
        lin_satellite_map = view_popup.findViewById(R.id.lin_satellite_map);
        txt_satellite_map = view_popup.findViewById(R.id.txt_satellite_map);
        img_satellite_map = view_popup.findViewById(R.id.img_satellite_map);
        img_osm = view_popup.findViewById(R.id.img_osm);

        lin_geo_server = view_popup.findViewById(R.id.lin_geo_server);
        img_geo_server = view_popup.findViewById(R.id.img_geo_server);
        txt_geo_server = view_popup.findViewById(R.id.txt_geo_server);
        txt_osm = view_popup.findViewById(R.id.txt_osm);

        lin_traffic = view_popup.findViewById(R.id.lin_traffic);
        img_traffic = view_popup.findViewById(R.id.img_traffic);
        txt_traffic = view_popup.findViewById(R.id.txt_traffic);

        lin_default_map.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectLayer(SelectionMode.Default.getValue());
            }
        });

        lin_satellite_map.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectLayer(SelectionMode.Satellite.getValue());
            }
        });

        lin_geo_server.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectLayer(SelectionMode.GeoServer.getValue());
            }
        });

        lin_osm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectLayer(SelectionMode.Osm.getValue());
            }
        });

        // Traffic is toggled apart from the base layer, so selectLayer leaves it as it is; its
        // highlight follows the map's traffic state, flipped on each tap.
        lin_traffic.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (map.isTrafficEnabled()) {
                    map.setTrafficEnabled(false);
                    img_traffic.setBackgroundResource(R.drawable.background_white);
                    txt_traffic.setTextColor(context.getResources().getColor(R.color.gray));
                } else {
                    map.setTrafficEnabled(true);
                    img_traffic.setBackgroundResource(R.drawable.background_white_border);
                    txt_traffic.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                }
            }
        });
    }

    /**
     * MAP_TYPE_NONE keeps the map blank until selectLayer picks a layer; an exception from
     * MapsInitializer is only printed.
     */
    public void mapsInitializer() {
        // Set the map type
        map.setMapType(GoogleMap.MAP_TYPE_NONE);
        map.getUiSettings().setAllGesturesEnabled(true);

        try {
            MapsInitializer.initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Measured first because offsetX needs the content width before the popup has ever been laid
     * out.
     */
    public void showPopupLayers(ImageButton imb_layer) {
        popupWindow.getContentView().measure(makeDropDownMeasureSpec(popupWindow.getWidth()),
                makeDropDownMeasureSpec(popupWindow.getHeight()));
        // The popup's right edge meets the button's left edge and its top lines up with the
        // button's top: for content 300 px wide and a 48 px button, it opens 300 px left and 48 px
        // up from the default drop-down spot.
        int offsetX = -popupWindow.getContentView().getMeasuredWidth();
        int offsetY = -imb_layer.getHeight();
        popupWindow.setAnimationStyle(R.style.popup_window_animation);
        popupWindow.showAsDropDown(imb_layer, offsetX, offsetY);
    }

    public void selectLayer(String selectedMode) {
        // Removed first so successive selections do not stack tile layers, nor does an overlay
        // still waiting for its delay.
        layerHandler.removeCallbacksAndMessages(null);
        if (tileOverlay != null) {
            tileOverlay.remove();
        }
        // null, an empty string and "default" all choose the normal map; a value matching no
        // branch leaves the map type and highlights as they were, with the old overlay already
        // removed, yet is still saved.
        if (selectedMode == null || selectedMode.equals("") || selectedMode.equals(SelectionMode.Default.getValue())) {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            setBackgroundImage(img_default_map, img_satellite_map, img_geo_server, img_osm);
            setTextColor(txt_default_map, txt_satellite_map, txt_geo_server, txt_osm);
        } else if (selectedMode.equals(SelectionMode.Satellite.getValue())) {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            setBackgroundImage(img_satellite_map, img_default_map, img_geo_server, img_osm);
            setTextColor(txt_satellite_map, txt_default_map, txt_geo_server, txt_osm);
        } else if (selectedMode.equals(SelectionMode.Osm.getValue())) {
            // No base map, so only the tile overlay shows. The overlay arrives 1000 ms later
            // through layerHandler, on the looper of the thread that made this object. The
            // highlight changes immediately.
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
            layerHandler.postDelayed(() -> {
                LazyHeaders headers = new LazyHeaders.Builder()
                        .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36")
                        .addHeader("accept", "image/webp,image/apng")
                        .addHeader("authority", "a.tile.openstreetmap.org")
                        .build();

                // URL and zoom limits come from the model SharedVariables returns, while the cache
                // expiry signature always comes from GlobalVariable.WMS_OSM_MAP.
                WmsModel wmsModel = SharedVariables.getModel("AndroidWmsOsmMap", WmsModel.class, GlobalVariable.WMS_OSM_MAP);
                WmsTileProvider tileProvider = new WmsTileProvider(context, wmsModel.getUrl()).
                        setHeaders(headers).setMinZoomLevel(wmsModel.getMinZoom()).setMaxZoomLevel(wmsModel.getMaxZoom())
                        .setCacheExpireSignature(GlobalVariable.WMS_OSM_MAP.getSignature());

                tileOverlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider).zIndex(Z_INDEX_MAP_LAYER));

            }, 1000);
            setBackgroundImage(img_osm, img_geo_server, img_default_map, img_satellite_map);
            setTextColor(txt_osm, txt_geo_server, txt_default_map, txt_satellite_map);
        } else if (selectedMode.equals(SelectionMode.GeoServer.getValue())) {
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
            layerHandler.postDelayed(() -> {
                // The GeoServer URL is read when the delayed post runs, not when the row is
                // tapped, and no headers or zoom limits are set for this provider.
                String baseMapUrl = SharedVariables.getString(SharedVariables.map_url);
                WmsTileProvider tileProvider = new WmsTileProvider(context, baseMapUrl);
                tileOverlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider).zIndex(Z_INDEX_MAP_LAYER));
            }, 1000);
            setBackgroundImage(img_geo_server, img_default_map, img_satellite_map, img_osm);
            setTextColor(txt_geo_server, txt_default_map, txt_satellite_map, txt_osm);
        }
        // The raw argument is stored, null or unknown values included, so the next reader of
        // last_map gets exactly what was passed.
        SharedVariables.saveString(SharedVariables.last_map, selectedMode);
    }

    /**
     * Highlights the first view with the bordered background and resets the other three; the order
     * of those three does not matter, but all four layer rows must be passed or one keeps a stale
     * highlight.
     */
    private void setBackgroundImage(ImageView imgSrc, ImageView img2, ImageView img3, ImageView img4) {
        imgSrc.setBackgroundResource(R.drawable.background_white_border);
        img2.setBackgroundResource(R.drawable.background_white);
        img3.setBackgroundResource(R.drawable.background_white);
        img4.setBackgroundResource(R.drawable.background_white);
    }

    /**
     * The same scheme for the labels: the first turns colorPrimaryDark and the rest gray, leaving
     * the traffic label to its own toggle.
     */
    private void setTextColor(TextView txtSrc, TextView txt2, TextView txt3, TextView txt4) {
        txtSrc.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        txt2.setTextColor(context.getResources().getColor(R.color.gray));
        txt3.setTextColor(context.getResources().getColor(R.color.gray));
        txt4.setTextColor(context.getResources().getColor(R.color.gray));
    }

    /**
     * These strings are what selectLayer compares and what is saved under last_map, so renaming
     * one stops a saved choice from matching its branch.
     */
    enum SelectionMode {
        Default("default"),
        Satellite("satellite"),
        Osm("osm"),
        GeoServer("geoServer");

        private final String value;

        SelectionMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * popupWindow was built WRAP_CONTENT on both sides, so each dimension here gets UNSPECIFIED
     * and the content reports its natural size; an exact pixel size would be measured EXACTLY
     * instead.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * The extras carry the chosen entries, read through FileHelper, and their ids, which are
     * stored in GlobalVariable.FenceIds even when empty. No ids or an empty list clears the shapes
     * already on the map; any exception is written to the SD log and logcat, and nothing is drawn.
     */
    public void showFences(Intent data, List<Polygon> polygonList, List<Marker> markerList) {
        try {
            ArrayList<String> fenceList = FileHelper.readListFromFile(data.getStringExtra(DialogListChoice.value_key_intent));
            GlobalVariable.FenceIds = data.getStringExtra(DialogListChoice.id_key_intent);
            if (GlobalVariable.FenceIds == null || GlobalVariable.FenceIds.isEmpty() ||
                    fenceList.size() == 0) {
                clearPolygonsMarkers(polygonList, markerList);
                return;
            }

            showFences(fenceList, polygonList, markerList);
        } catch (Exception e) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) +
                    " showFences_map_function:" + e);
            Log.e(TAG, "catch_points_fence=" + e);
        }
    }

    private void showFences(ArrayList<String> FenceList, List<Polygon> polygonList, List<Marker> markerList) {
        try {

            clearPolygonsMarkers(polygonList, markerList);
            // Captured after the clear has bumped the counter, so a later clear or showFences
            // makes these posts stale and they return without drawing.
            int generation = fenceGeneration;
            // Parsing runs off the main thread, and every map call is posted back with
            // runOnUiThread because map objects must be used on the main thread. A malformed
            // entry ends the parse and is logged.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> {
                try {
                    for (String fenceItem : FenceList) {
                        // Each entry is "<id>#<coordinates>", with pairs separated by commas and
                        // the two numbers of a pair by a space; an entry without "#" is skipped.
                        String[] splitFenceId = fenceItem.split("#");
                        if (splitFenceId.length > 1) {
                            String[] latlngList = splitFenceId[1].replaceAll(", ", ",").split(",");
                            // Four or more pairs make a polygon, one pair makes a marker, two or
                            // three are skipped. For "7#51.4 35.7, 51.5 35.7, 51.5 35.8, 51.4
                            // 35.7" the four pairs give a polygon tagged "7" whose first vertex is
                            // LatLng(35.7, 51.4).
                            if (latlngList.length > 3) {
                                List<LatLng> latLngs = new ArrayList<>();
                                for (String latLng : latlngList) {
                                    String[] coordinateParts = latLng.split(" ");
                                    // Polygon pairs are read longitude first, so the second number
                                    // becomes the latitude.
                                    latLngs.add(new LatLng(Double.parseDouble(coordinateParts[1]), Double.parseDouble(coordinateParts[0])));
                                }
                                ((Activity) context).runOnUiThread(() -> {
                                    if (generation != fenceGeneration) return;
                                    Polygon polygon = map.addPolygon(new PolygonOptions()
                                            .addAll(latLngs)
                                            .strokeWidth(5)
                                            .strokeColor(context.getResources().getColor(R.color.blueStroke))
                                            .fillColor(context.getResources().getColor(R.color.transparentRed))
                                            .zIndex(Z_INDEX_MAP_POLYGON));
                                    // Each polygon moves the camera to its own bounds, so when
                                    // several are drawn the one posted last decides the view.
                                    animateCameraToBounds(polygon.getPoints());
                                    polygon.setTag(splitFenceId[0]);
                                    polygon.setClickable(true);
                                    polygonList.add(polygon);
                                });
                            } else if (latlngList.length == 1) {
                                String[] coordinateParts = latlngList[0].split(" ");
                                // A marker pair is read the other way round, latitude first:
                                // "9#35.7 51.4" puts a marker at LatLng(35.7, 51.4), tagged with
                                // GlobalVariable.FenceType, a comma and "9".
                                LatLng latLng = new LatLng(Double.parseDouble(coordinateParts[0]), Double.parseDouble(coordinateParts[1]));
                                // The icon is decoded on the worker thread, once per marker entry,
                                // so only the map calls wait for the UI thread.
                                Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_point);
                                ((Activity) context).runOnUiThread(() -> {
                                    if (generation != fenceGeneration) return;
                                    Marker marker = map.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap)));
                                    // Zooms to level 10 over 1000 ms; as with polygons, the last
                                    // marker posted wins the camera.
                                    map.animateCamera(CameraUpdateFactory.newCameraPosition(getCameraPosition(latLng)), 1000, null);
                                    if (marker != null)
                                        marker.setTag(GlobalVariable.FenceType + "," + splitFenceId[0]);
                                    markerList.add(marker);
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "showFences: catch_e:" + e);
                }
            });
            // shutdown lets the single thread end after its task; each call makes a fresh
            // executor, so parses from successive calls may overlap, and the generation check
            // keeps only the newest one's shapes.
            executorService.shutdown();
        } catch (Exception e) {
            Log.e(TAG, "showFences: catch_e:" + e);
        }
    }

    /**
     * Used only for single-point fences, which have no bounds to fit.
     */
    private CameraPosition getCameraPosition(LatLng target) {
        return new CameraPosition.Builder()
                .target(target)
                .zoom(10)
                .build();
    }

    // Animate camera to fit the polygon boundary
    private void animateCameraToBounds(List<LatLng> latLngList) {
        // LatLngBounds.Builder.build throws on an empty list; callers here pass polygons of four
        // or more points, and any failure is logged to the SD log and logcat instead of thrown.
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : latLngList) {
                builder.include(latLng);
            }
            LatLngBounds bounds = builder.build();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    bounds, 200); // 200 is the padding in pixels
            map.animateCamera(cameraUpdate);
        } catch (Exception e) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) +
                    " animateCameraToBounds:" + e);
            Log.e(TAG, "animateCameraToBounds=" + e);
        }
    }

    /**
     * Removes the shapes from the map and empties the caller's lists in place. Shapes of an
     * earlier parse not yet posted are dropped too.
     */
    private void clearPolygonsMarkers(List<Polygon> polygons, List<Marker> markers) {
        // Incremented before any removal, so even a clear of empty lists voids every post captured
        // before it.
        fenceGeneration++;
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * One adapter serves every marker, so all info windows show the same fence_id until the next
     * call replaces it; getInfoWindow returning null keeps the default window frame around these
     * contents.
     */
    public void setInfoFence(String fence_id) {

        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoContents(Marker marker) {
                try {
                    View popupView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_marker_title, null);
                    TextView txtFenceId = popupView.findViewById(R.id.txtView);
                    txtFenceId.setText(fence_id);

                    return popupView;
                } catch (Exception e) {
                    Log.i(TAG, "setInfoFence_setInfoWindowAdapter_e=" + e);
                }
                // Reached only after an exception; null makes the map fall back to its default
                // contents.
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        });
    }
}
