/*
 * Shows a vehicle's recorded route on a Google map and can replay it with a moving car marker. The
 * drawer fragment opened at start hands back point and stop lists through routeType, which resets
 * playback, stores the lists and calls drawPathMarker. drawPathMarker clears the map and, after a
 * delay, posts r_getShowMarker for the driven path, r_getShowMarkerStop for stops, or both. The
 * path work runs on a background task, then r_ui_setLine and r_ui_setMarker post the polyline,
 * distance total and direction arrows to the UI thread. A shared LatLngBounds builder collects
 * every drawn position for the final camera fit, and integer marker tags tell the click listener
 * whether a marker is a route point, a stop or a fence.
 */
package com.brirotro.fanus_tracker.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.ActivityShowRouteMapBinding;
import com.brirotro.fanus_tracker.models.MyMarker;
import com.brirotro.fanus_tracker.models.PointListModel;
import com.brirotro.fanus_tracker.models.StopPointListModel;
import com.brirotro.fanus_tracker.utilies.ConvertDateString;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.MapFunction;
import com.brirotro.fanus_tracker.utilies.NumberFormatting;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.fragment.DrawerShowRouteFragment;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShowRouteMapActivity extends AppCompatActivity implements OnMapReadyCallback, DrawerShowRouteFragment.RouteTypeInterface {
    String TAG = "ShowRouteMapActivity_tag";
    /**
     * Screen size in pixels, read once in initialize; addLines scales the origin and destination
     * icons from its width.
     */
    private Point sizeDisplay;
    private Alerts alertsDialog ;
    ArrayList<LatLng> arrLatLngStop;
    private GoogleMap mMap;
    private ArrayList<LatLng> arrLatLng;
    /**
     * Counts for the current point and stop lists, set together with the lists in routeType; the
     * draw and playback loops bound their indexes by these counts, not by the list sizes.
     */
    private int pointSize = 0, stopPointSize = 0;
    /**
     * Maps each route vertex to its index, timestamp, speed and temperature. It is filled on the
     * background task in r_getShowMarker and read by the map click handler on the UI thread, hence
     * the concurrent map. When a coordinate repeats, the later point's data is kept.
     */
    private final Map<LatLng, MyMarker> choiceMarkers = new ConcurrentHashMap<>();
    /**
     * minMarker is the one selected pin or stop marker, and most code removes it before adding a
     * new one so that only the latest remains. markerPlay is the car moved during playback.
     */
    private Marker minMarker, markerPlay;
    private LatLngBounds.Builder builder;
    /**
     * Both handlers are created with the activity, so their posted runnables run on the UI thread;
     * onStop and drawPathMarker cancel pending posts through them.
     */
    Handler h_getShowMarker = new Handler(), h_getShowMarkerStop = new Handler();
    private AlertDialog dotsLoader;
    private CameraUpdate cu;
    private String vehicleId = "";
    private float last_speed, max_speed;
    private double lat_marker = 0, lng_marker = 0, rotation = 0,rotationPlay;
    /**
     * Playback runs while this is true; onClick and routeType clear it to end the loop in
     * r_ui_playRout.
     */
    private boolean bol_threadShowRouteRunning = false;
    /**
     * Next point index for playback. It survives a pause, so play resumes there, and is reset to 0
     * when a run ends or a new route is chosen.
     */
    private int indexArrPlayRoute = 0;
    private LatLng latLng_marker;
    List<MyMarker> myMarkers = new ArrayList<>();
    private Thread threadShowRoute;
    /**
     * Playback waits this many milliseconds plus 10 between steps; the seek bar sets it.
     */
    private int progressChangedValue = 100;
    /**
     * pointsShowMax is the point count above which arrows are spaced wider. toleranceMarker is in
     * meters for PolyUtil.isLocationOnPath. postDelayRunnable is the wait in milliseconds before
     * drawing starts.
     */
    int routeType, pointsShowMax = 50000, toleranceMarker = 5000,
            postDelayRunnable = 3000;
    /**
     * Minimum gap in kilometers between direction arrows, since calculationByDistance returns
     * kilometers; drawPathMarker sets it to 5 or 10 before each draw.
     */
    private int distance_marker = 2;
    List<PointListModel> pointListModels = new ArrayList<>();
    List<StopPointListModel> stopPointListModels = new ArrayList<>();
    List<Polygon> polygons = new ArrayList<>();
    List<Marker> markers = new ArrayList<>();
    private long mLastClickTime = 0;
    ActivityResultLauncher<Intent> activityResultLauncherFence;
    /**
     * Codes stored as marker tags and compared with the first comma-separated part of a tag in the
     * marker click listener.
     */
    int pointType = 300, stopPointType = 400;
    ActivityShowRouteMapBinding binding;
    MapFunction mapFunction;
    double km_operationPlay=0;
    /**
     * Thresholds from the drawer. A point whose speed is at or below speedThreshold counts as
     * stopped. stopTimeThreshold is held in seconds, because routeType multiplies the minutes by
     * 60.
     */
    int speedThreshold = 0,stopTimeThreshold = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered before the activity starts, as the Activity Result API
        // requires; a fence result returned with RESULT_OK is drawn by mapFunction into the
        // polygons and markers lists.
        activityResultLauncherFence = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            mapFunction.showFences(data,polygons,markers);
                        }
                    }
                });
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_route_map);
        vehicleId = getIntent().getStringExtra(GlobalVariable.VehicleIdKey);
        binding.setActivity(this);
        initialize();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first closes an open drawer and leaves the screen only when the drawer is
            // already closed.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Log.e(TAG, "catch_onBackPressed=" + e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels draws still waiting out their delay so they don't touch the map after the
        // activity stops; a background task that has already started is not affected.
        h_getShowMarker.removeCallbacks(r_getShowMarker);
        h_getShowMarkerStop.removeCallbacks(r_getShowMarkerStop);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // FenceIds is shared static state; it is reset here and on every route selection.
        GlobalVariable.FenceIds = "";

    }

    private void initialize() {
        sizeDisplay = new Point();
        getWindowManager().getDefaultDisplay().getSize(sizeDisplay);
        alertsDialog = new Alerts(ShowRouteMapActivity.this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            // onMapReady runs later with the map; until then mMap and mapFunction are null.
            mapFragment.getMapAsync(this);
        }
        binding.linShowRoute.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverts the bar so that dragging right speeds playback. With a max of 100,
                // progress 100 gives 10 and a 20 ms step, and progress 0 gives 110 and a 120 ms
                // step.
                progressChangedValue = seekBar.getMax()-progress+10;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The drawer fragment opened here later calls routeType, pointModel and stopModel.
        showRouteDrawer();
    }

    private void showRouteDrawer() {
        Fragment fragment = DrawerShowRouteFragment.newInstance(vehicleId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_main, fragment).commit();
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        // mapFunction is created only here, so the fence, layer and fence info calls need the map
        // to be ready first.
        mapFunction = new MapFunction(this,mMap);
        mapFunction.mapsInitializer();
        // The saved layer, read from shared preferences under last_map, is applied once the map
        // has loaded.
        mMap.setOnMapLoadedCallback(() -> {
            String mapLayer = SharedVariables.getString(SharedVariables.last_map);
            mapFunction.selectLayer(mapLayer);
        });
        // Returning true consumes the click, so the map neither centers on the marker nor opens a
        // window by itself; each branch installs the matching info adapter and opens the window
        // explicitly. Untagged markers, such as the arrows and the car, do nothing.
        mMap.setOnMarkerClickListener(marker -> {
            try {
                if (marker.getTag() != null) {
                    // A tag such as 300 splits into one part; fence tags carry a second part after
                    // a comma, which is passed to setInfoFence.
                    String[] splitMarkerTag = marker.getTag().toString().split(",");
                    if (Integer.parseInt(splitMarkerTag[0]) == pointType) {
                        setInfoPoint();
                        marker.showInfoWindow();
                    } else if (Integer.parseInt(splitMarkerTag[0]) == stopPointType) {
                        // Clicking a stop drops the current selected marker, unless that marker is
                        // the one clicked.
                        if (minMarker != null && !minMarker.equals(marker))
                            minMarker.remove();
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
                        setInfoStopPoint();
                        marker.showInfoWindow();
                    } else if (Integer.parseInt(splitMarkerTag[0]) == GlobalVariable.FenceType) {
                        mapFunction.setInfoFence(splitMarkerTag[1]);
                        marker.showInfoWindow();
                    }
                }
            } catch (Exception e) {
                // A non-numeric tag makes parseInt throw; the error is logged to storage and the
                // click still counts as handled.
                FileHelper.saveLogOnSD(getResources().getString(R.string.request_catch_log) + " setOnMarkerClickListener_showRoute:" + e);
                Log.e(TAG, "catch_onMapReady=e" + e);
            }
            return true;
        });

        // Shows a polygon's tag as a snack bar; polygons without a tag are ignored.
        mMap.setOnPolygonClickListener(polygon -> {
            try {
                if (polygon.getTag() != null) {
                    String tag = polygon.getTag().toString();
                    Alerts.showSnackBar(this, getCurrentFocus(), tag);
                }
            } catch (Exception e) {
                FileHelper.saveLogOnSD(getResources().getString(R.string.request_catch_log) + " setOnPolygonClickListener_showRoute:" + e);
                Log.e(TAG, "catch_onPolygonClick=e" + e);
            }

        });
    }

    private void setInfoPoint() {
        // The map holds one info adapter for all markers, so this one is swapped in right before a
        // point window is shown. Because getInfoWindow returns null, the view returned here is
        // placed inside the default window frame.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                try {
                    View layout = getLayoutInflater().inflate(R.layout.dialog_marker, null);
                    TextView vh_txt_balloon_title = layout.findViewById(R.id.txt_balloon_title);
                    TextView vh_txt_balloon_dateTime = layout.findViewById(R.id.txt_balloon_date_time);
                    TextView vh_txt_balloon_speed = layout.findViewById(R.id.txt_balloon_speed);
                    TextView vh_txt_balloon_temperature = layout.findViewById(R.id.txt_balloon_temperature);
                    vh_txt_balloon_title.setText(NumberFormatting.englishToArabic(marker.getTitle()));
                    // Point snippets are built as date_speed_temperature, so parts 0, 1 and 2 fill
                    // the three rows, and units are appended here.
                    if (marker.getSnippet() != null) {
                        vh_txt_balloon_dateTime.setText(NumberFormatting.englishToArabic(marker.getSnippet().split("_")[0]));
                        vh_txt_balloon_speed.setText(Html.fromHtml("<span>" + NumberFormatting.englishToArabic(marker.getSnippet().split("_")[1]) + "<small> km/h</small></span>"));
                        vh_txt_balloon_temperature.setText(Html.fromHtml("<span>" + NumberFormatting.englishToArabic(marker.getSnippet().split("_")[2]) + "<small> ℃</small></span>"));
                    }
                    return layout;
                } catch (Exception e) {
                    FileHelper.saveLogOnSD(getResources().getString(R.string.request_catch_log) + " setInfoPoint_showRoute " + e);
                    // Returning null, for example when a snippet has fewer than three parts, makes
                    // the map fall back to its default contents.
                    return null;
                }
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        });
    }

    private void setInfoStopPoint() {
        // Uses the same layout as setInfoPoint, but shows the three snippet parts as they are,
        // without units, matching the start, end and duration text built in showStopMarkerOption.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                try {
                    View layout = getLayoutInflater().inflate(R.layout.dialog_marker, null);
                    TextView vh_txt_balloon_title = layout.findViewById(R.id.txt_balloon_title);
                    TextView vh_txt_balloon_date_time = layout.findViewById(R.id.txt_balloon_date_time);
                    TextView vh_txt_balloon_speed = layout.findViewById(R.id.txt_balloon_speed);
                    TextView vh_txt_balloon_temperature = layout.findViewById(R.id.txt_balloon_temperature);
                    vh_txt_balloon_title.setText(NumberFormatting.englishToArabic(marker.getTitle()));
                    if (marker.getSnippet() != null) {
                        vh_txt_balloon_date_time.setText(NumberFormatting.englishToArabic(marker.getSnippet().split("_")[0]));
                        vh_txt_balloon_speed.setText(Html.fromHtml("<span>" + NumberFormatting.englishToArabic(marker.getSnippet().split("_")[1]) + "</span>"));
                        vh_txt_balloon_temperature.setText(Html.fromHtml("<span>" + NumberFormatting.englishToArabic(marker.getSnippet().split("_")[2]) + "</span>"));
                    }
                    return layout;
                } catch (Exception e) {
                    FileHelper.saveLogOnSD(getResources().getString(R.string.request_catch_log) + " setInfoStopPoint_showRoute:" + e);
                    return null;
                }
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        });
    }

    @SuppressLint("DefaultLocale")
    private void drawPathMarker() {
        // Drops a path draw still waiting from an earlier selection before posting a new one.
        h_getShowMarker.removeCallbacks(r_getShowMarker);
        // Example: 60000 points exceed pointsShowMax of 50000, so arrows need more than 10 km
        // between them; 1000 points use 5 km.
        if (pointSize > pointsShowMax)
            distance_marker = 10;
        else
            distance_marker = 5;
        // One of these later closes the loader: the single-point branch, the empty-list toast,
        // addLines, or r_getShowMarkerStop when only stops are shown.
        dotsLoader = alertsDialog.showDotsLoader();
        // clear removes all markers, lines and fence polygons, so minMarker and markerPlay
        // afterwards refer to removed markers.
        mMap.clear();
        // Type 0 draws the path, type 1 draws only stops and hides the distance, speed and play
        // panels, and type 2 draws both. Each type starts a fresh bounds builder before the
        // delayed work reads it.
        if (routeType == 0) {
            binding.linShowRoute.linKm.setVisibility(View.VISIBLE);
            binding.linShowRoute.linKmh.setVisibility(View.VISIBLE);
            binding.linShowRoute.linPlay.setVisibility(View.VISIBLE);
            builder = new LatLngBounds.Builder();
            h_getShowMarker.postDelayed(r_getShowMarker, postDelayRunnable);
        } else if (routeType == 1) {
            binding.linShowRoute.linKm.setVisibility(View.GONE);
            binding.linShowRoute.linKmh.setVisibility(View.GONE);
            binding.linShowRoute.linPlay.setVisibility(View.GONE);
            builder = new LatLngBounds.Builder();
            h_getShowMarkerStop.postDelayed(r_getShowMarkerStop, postDelayRunnable);
        } else if (routeType == 2) {
            binding.linShowRoute.linKm.setVisibility(View.VISIBLE);
            binding.linShowRoute.linKmh.setVisibility(View.VISIBLE);
            binding.linShowRoute.linPlay.setVisibility(View.VISIBLE);
            builder = new LatLngBounds.Builder();
            h_getShowMarker.postDelayed(r_getShowMarker, postDelayRunnable);
            // For type 2 both runnables extend the same builder, the path one from a background
            // task, which is why builder access is synchronized.
            h_getShowMarkerStop.postDelayed(r_getShowMarkerStop, postDelayRunnable);
        }
    }

    Runnable r_getShowMarker = new Runnable() {
        @Override
        public void run() {
            arrLatLng = new ArrayList<>();
            // A single point has no segment, so it gets a pin, zoom 13 and a distance of 0.00
            // instead of a line.
            if (pointSize == 1) {
                PointListModel pointListModel = pointListModels.get(0);
                LatLng latLng = new LatLng(pointListModel.getLatitude(), pointListModel.getLongitude());
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                arrLatLng.add(latLng);
                builder.include(latLng);
                showPointMarkerOption(0, pointListModel, R.drawable.ic_vehicle_map1);
                binding.linShowRoute.txtValueKmh.setText("" + pointListModel.getSpeed());
                binding.linShowRoute.txtValueKm.setText(String.format("%.2f", 0.0));
                dotsLoader.dismiss();

            } else if (pointSize > 1) {
                // The loop over all points runs off the UI thread and only fills fields and lists;
                // the map calls are left to r_ui_setLine and r_ui_setMarker.
                AsyncTask.execute(() -> {
                    // Starts from the first speed. The loop raises it using points 0 to
                    // pointSize-2, and the last point's speed is kept apart in last_speed.
                    max_speed = pointListModels.get(0).getSpeed();
                    choiceMarkers.clear();
                    myMarkers.clear();
                    PointListModel one = pointListModels.get(0);
                    latLng_marker = new LatLng(one.getLatitude(), one.getLongitude());
                    // Each step handles the segment from point i-1 to point i. arrLatLng gets the
                    // start of each segment, and the last point is added after the loop, so index
                    // k of arrLatLng matches point k.
                    for (int i = 1; i < pointSize; i++) {
                        PointListModel pointAS2 = pointListModels.get(i - 1);
                        PointListModel pointAS1 = pointListModels.get(i);
                        LatLng latLng2 = new LatLng(pointAS2.getLatitude(), pointAS2.getLongitude());
                        LatLng latLng1 = new LatLng(pointAS1.getLatitude(), pointAS1.getLongitude());
                        // Arrows sit at segment midpoints. One is added only when a midpoint is
                        // more than distance_marker km from the previous arrow, measured from
                        // point 0 at first. Example: with 5 km and midpoints 3 km apart on a
                        // straight road, roughly every second midpoint gets an arrow.
                        lat_marker = (latLng2.latitude + latLng1.latitude) / 2;
                        lng_marker = (latLng2.longitude + latLng1.longitude) / 2;
                        LatLng latLngMarker = new LatLng(lat_marker, lng_marker);
                        if (calculationByDistance(latLng_marker, latLngMarker) > distance_marker) {
                            latLng_marker = latLngMarker;
                            rotation = bearingBetweenLocations(latLng2, latLng1);
                            myMarkers.add(new MyMarker(latLng_marker, rotation));
                        }
                        // Stored in the form the info window shows, with T turned into a space and
                        // dashes into slashes.
                        String dateTimeNew = pointAS2.getDateTime().replace("T", " ").replace("-", "/");
                        float speed = pointAS2.getSpeed();
                        float temperature = pointAS2.getTemperature();
                        if (max_speed < speed) {
                            max_speed = speed;
                        }
                        MyMarker myMarker = new MyMarker(latLng2, latLng1, i - 1, dateTimeNew, speed, temperature);
                        choiceMarkers.put(latLng2, myMarker);
                        arrLatLng.add(latLng2);
                        synchronized (builder) { builder.include(latLng2); }
                    }
                    PointListModel last = pointListModels.get(pointSize - 1);
                    LatLng latLngLast = new LatLng(last.getLatitude(), last.getLongitude());
                    last_speed = last.getSpeed();
                    arrLatLng.add(latLngLast);
                    synchronized (builder) { builder.include(latLngLast); }
                    // Both helper threads only post work to the UI thread, so arrLatLng,
                    // myMarkers, max_speed and last_speed must be complete by this point.
                    new Thread(r_ui_setLine).start();
                    new Thread(r_ui_setMarker).start();
                });
            } else {
                Alerts.showToast(ShowRouteMapActivity.this, getResources().getString(R.string.T_null_location));
                dotsLoader.dismiss();
            }
        }
    };
    PointListModel lastPointPlay = null;
    double stopDurationPlay = 0;
    double stopDistancePlay = 0;
    /**
     * Playback loop run on threadShowRoute. It walks pointListModels from indexArrPlayRoute,
     * sleeping between steps and moving markerPlay and the distance text on the UI thread, until
     * bol_threadShowRouteRunning turns false. lastPointPlay, stopDurationPlay, stopDistancePlay
     * and km_operationPlay persist across a pause; they are cleared when the end is reached or
     * when routeType starts over.
     */
    Runnable r_ui_playRout = new Runnable() {
        public void run() {
            if (indexArrPlayRoute == 0) {
                final LatLng latLng = arrLatLng.get(0);
                // Only a fresh run creates the car, facing from point 0 toward point 1; the check
                // in onClick for at least two points keeps arrLatLng.get(1) valid.
                runOnUiThread(() -> {
                    // Render the car marker at the first position.
                    markerPlay = mMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.car_top_view)))
                            .anchor(0.5f, 0.5f)
                            .rotation(-(float) bearingBetweenLocations(latLng, arrLatLng.get(1)))
                            .flat(true));
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    binding.linShowRoute.txtValueKm.setText(String.format("%.2f", 0.0));
                });
            }
            for (int i = indexArrPlayRoute; i < pointSize && bol_threadShowRouteRunning; i++) {
                PointListModel currentPointPlay = pointListModels.get(i);
                // The first step of a fresh run only records its point; movement starts from the
                // second step.
                if (lastPointPlay != null) {
                    // Applies the rule of getKmOperation step by step. Distance covered while
                    // moving is added at once. Distance covered while stopped is held back and
                    // added when movement resumes, but only if the stop lasted less than
                    // stopTimeThreshold seconds. Example with a threshold of 300: a 120 s crawl of
                    // 0.2 km is added, and a 600 s one is dropped.
                    boolean isMovingNow = lastPointPlay.getSpeed() > speedThreshold;
                    if (isMovingNow) {
                        if (stopDurationPlay < stopTimeThreshold) {
                            km_operationPlay += stopDistancePlay;
                        }
                        stopDurationPlay = 0;
                        stopDistancePlay=0;
                        km_operationPlay += calculationByDistance(new LatLng(lastPointPlay.getLatitude(), lastPointPlay.getLongitude()), new LatLng(currentPointPlay.getLatitude(), currentPointPlay.getLongitude()));
                    } else {
                        Date current_datetime = ConvertDateString.StringToDateTime(currentPointPlay.getDateTime());
                        Date last_datetime = ConvertDateString.StringToDateTime(lastPointPlay.getDateTime());
                        // Timestamps are differenced in whole seconds to match the unit of
                        // stopTimeThreshold.
                        long diffInSecond = (current_datetime.getTime() - last_datetime.getTime()) / 1000;
                        stopDurationPlay+=diffInSecond;
                        stopDistancePlay+=calculationByDistance(new LatLng(lastPointPlay.getLatitude(), lastPointPlay.getLongitude()), new LatLng(currentPointPlay.getLatitude(), currentPointPlay.getLongitude()));
                    }
                    // The car moves to point indexArrPlayRoute, turned toward the next point; the
                    // last point is handled by the end block after the loop.
                    if (indexArrPlayRoute + 1 < pointSize) {
                        rotationPlay = bearingBetweenLocations(new LatLng(lastPointPlay.getLatitude(), lastPointPlay.getLongitude()), arrLatLng.get(indexArrPlayRoute + 1));
                        // Taken now: the index moves on before the posted code runs.
                        LatLng latLngPlay = arrLatLng.get(indexArrPlayRoute);
                        runOnUiThread(() -> {
                            rotateMarker(markerPlay, (float) rotationPlay);
                            animatePlayMarker(latLngPlay);
                            binding.linShowRoute.txtValueKm.setText(String.format("%.2f", km_operationPlay));
                        });
                    }
                }
                lastPointPlay = currentPointPlay;
                indexArrPlayRoute++;
                try {
                    // An interrupt from a pause or from routeType ends the sleep early; the
                    // exception is printed, and the loop condition then sees the cleared flag.
                    Thread.sleep(progressChangedValue + 10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Runs once the index has reached pointSize. It places the car on the last point,
            // switches the button back to play, and resets all playback state for the next run.
            if (indexArrPlayRoute == pointSize) {
                runOnUiThread(() -> {
                    animatePlayMarker(arrLatLng.get(pointSize - 1));
                    binding.linShowRoute.imbPlay.setTag("0");
                    binding.linShowRoute.imbPlay.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play, getTheme()));
                });
                indexArrPlayRoute = 0;
                bol_threadShowRouteRunning = false;
                km_operationPlay=0;
                stopDistancePlay = 0;
                stopDurationPlay =0;
                lastPointPlay=null;
            }
        }


};
    /**
     * Adds one flat arrow for each entry in myMarkers, rotated by the negated value from
     * bearingBetweenLocations.
     */
    Runnable r_ui_setMarker = new Runnable() {
        public void run() {
            runOnUiThread(() -> {
                for (int i = 0; i < myMarkers.size(); i++) {
                    mMap.addMarker(new MarkerOptions()
                            .position(myMarkers.get(i).getPosition())
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_right_arrow)))
                            .anchor(0.5f, 0.5f).rotation(-(float) myMarkers.get(i).getRotation()).flat(true));
                }
            });
        }
    };
    Runnable r_ui_setLine = new Runnable() {
        public void run() {
            // last_speed is copied before posting, so the UI sees this draw's value even if a
            // later draw overwrites the field.
            float last_speed_new = last_speed;
            runOnUiThread(() -> {
                addLines(arrLatLng);
                // Shows the highest speed over all points: max_speed covers every point except the
                // last, and last_speed covers the last.
                binding.linShowRoute.txtValueKmh.setText((max_speed >= last_speed_new) ? ("" + max_speed) : ("" + last_speed_new));
                // The total distance is computed on the UI thread after the line is drawn, reading
                // pointListModels directly.
                getKmOperation();
            });
        }
    };
    /**
     * Runs on the UI thread through h_getShowMarkerStop. Each stop adds a marker tagged with
     * stopPointType and extends the shared bounds.
     */
    Runnable r_getShowMarkerStop = new Runnable() {
        @Override
        public void run() {
            arrLatLngStop = new ArrayList<>();
            if (stopPointSize > 0) {
                for (int i = 0; i < stopPointSize; i++) {
                    StopPointListModel point = stopPointListModels.get(i);
                    LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                    // For each stop the camera first jumps to that stop, then animates to the
                    // bounds of all stops included so far, with 50 px padding; the fit from the
                    // last iteration is the one that remains.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
                    arrLatLngStop.add(latLng);
                    synchronized (builder) { builder.include(latLng); }
                    Marker marker = mMap.addMarker(showStopMarkerOption(i, point));
                    if (marker != null) {
                        marker.setTag(stopPointType);
                    }
                    LatLngBounds bounds;
                    synchronized (builder) { bounds = builder.build(); }
                    cu = CameraUpdateFactory.newLatLngBounds(bounds, 50);
                    mMap.animateCamera(cu);
                }
            } else {
                Alerts.showToast(ShowRouteMapActivity.this, getResources().getString(R.string.T_null_location));
            }
            // The loader is closed here only for the stops-only display; for type 2, addLines
            // closes it.
            if(routeType==1)
                dotsLoader.dismiss();
        }
    };

    /**
     * Marker rotation is in clockwise degrees, so negating the value turns the car the same way as
     * the arrows.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        marker.setRotation(-toRotation);
    }

    /**
     * Moves the car in one jump, and pans the camera only when the new position falls outside the
     * visible region, so the view stays still while the car is on screen.
     */
    private void animatePlayMarker(final LatLng toPosition) {
        LatLng finalPosition = new LatLng(toPosition.latitude, toPosition.longitude);
        LatLngBounds bounds = mMap.getProjection().getVisibleRegion().latLngBounds;
        if (!bounds.contains(finalPosition))
            mMap.animateCamera(CameraUpdateFactory.newLatLng((finalPosition)));
        markerPlay.setPosition(finalPosition);
    }

    /**
     * Computes the initial great-circle bearing from latLng1 to latLng2, then remaps it for the
     * marker icons. The last three steps give (90 - bearing) mod 360, and callers negate the
     * result, so a marker turns by bearing - 90 degrees. Example: due north goes 0, 360, 90,
     * turning the marker by -90; due east goes 90, 270, 0, so no turn.
     */
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {
        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;
        double dLon = (long2 - long1);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        double brng = Math.atan2(y, x);
        brng = Math.toDegrees(brng);
        // Maps the -180 to 180 range from atan2 into 0 to 360.
        brng = (brng + 360) % 360;
        brng = 360 - brng;
        return (brng + 450) % 360;
    }

    // Sums the route distance, leaving out the distance covered during stops that last at least stopTimeThreshold.
    private void getKmOperation() {
        double tempKM = 0, stopDistance=0;
        PointListModel preP=null;
        long stopDuration=0;
        for (PointListModel p : pointListModels) {
            if(preP!=null) {
                LatLng end = new LatLng(p.getLatitude(), p.getLongitude());
                tempKM += calculationByDistance(new LatLng(preP.getLatitude(), preP.getLongitude()), end);
                // A segment counts as stopped when its starting point's speed is at or below
                // speedThreshold. Its seconds and distance accumulate until a moving segment
                // closes the stretch.
                boolean isMovingNow = preP.getSpeed() > speedThreshold;
                if (isMovingNow) {
                    // Example with stopTimeThreshold 300: stopped segments of 200 s and 150 s add
                    // up to 350 s, so their distance is taken back out of tempKM when movement
                    // resumes, while a 120 s stop keeps its distance. With a threshold of 0, every
                    // stopped stretch is removed.
                    if (stopDuration >= stopTimeThreshold) {
                        tempKM-=stopDistance;
                    }
                    stopDuration = 0;
                    stopDistance = 0;
                } else {
                    Date current_datetime = ConvertDateString.StringToDateTime(p.getDateTime());
                    Date last_datetime = ConvertDateString.StringToDateTime(preP.getDateTime());
                    long diffInSecond = (current_datetime.getTime() - last_datetime.getTime()) / 1000;
                    stopDuration+=diffInSecond;
                    stopDistance+=calculationByDistance(new LatLng(preP.getLatitude(), preP.getLongitude()), new LatLng(p.getLatitude(), p.getLongitude()));

                }

            }
            preP=p;
        }
        // A stop that lasts until the final point is never closed by a moving segment, so it is
        // checked once more after the loop.
        if (stopDuration >= stopTimeThreshold) {
            tempKM-=stopDistance;
        }
        binding.linShowRoute.txtValueKm.setText(String.format("%.2f",tempKM));
    }

    /**
     * Great-circle distance in kilometers on a sphere with a radius of 6372 km, using the
     * spherical law of cosines.
     */
    private double calculationByDistance(LatLng StartP, LatLng EndP) {
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        // Identical points return 0 directly; otherwise rounding could push the acos argument just
        // above 1 and give NaN.
        if (lat1 == lat2 && lon1 == lon2) {
            return 0;
        }
        double FINAL_RADIOS = 6372;
        // Spherical law of cosines on colatitudes, in radians.
        double theta1 = (90 - lat1) * 0.017453292519943295;
        double theta2 = (90 - lat2) * 0.017453292519943295;
        double phi1 = lon1 * 0.017453292519943295;
        double phi2 = lon2 * 0.017453292519943295;
        return FINAL_RADIOS * Math.acos(Math.sin(theta1) * Math.sin(theta2) * Math.cos(phi1 - phi2)
                + Math.cos(theta1) * Math.cos(theta2));
    }

    /**
     * Draws the route line and then sets up what depends on it: the tap-to-inspect listener, the
     * origin and destination markers, and the camera fit. It runs on the UI thread with the full
     * arrLatLng.
     */
    private void addLines(final ArrayList<LatLng> arrayList) {
        PolylineOptions polylineOptions;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getResources().getColor(R.color.colorBlueLink));
        polylineOptions.width(5);

        // Adding all the points in the route to LineOptions
        polylineOptions.addAll(arrayList);
        polylineOptions.zIndex(2);

        // Adding route on the map
        mMap.addPolyline(polylineOptions);
        // The listener survives mMap.clear and later draws, which is why it checks routeType
        // itself.
        mMap.setOnMapClickListener(latlng -> {

            // A tap counts only if it lies within toleranceMarker meters of the geodesic path.
            boolean containsLocation = PolyUtil.isLocationOnPath(latlng, arrayList, true, toleranceMarker);
            if (containsLocation && routeType != 1) {
                float minDistanceMap = 10000;
                LatLng minLatLng = null;
                // A linear scan in meters picks the nearest vertex. Vertices 10 km or more away
                // are ignored, so minLatLng can remain null.
                for (LatLng l : arrayList) {
                    float[] results = new float[1];
                    Location.distanceBetween(latlng.latitude,
                            latlng.longitude, l.latitude,
                            l.longitude, results);
                    float distance = results[0];
                    if (distance < minDistanceMap) {
                        minDistanceMap = distance;
                        minLatLng = l;
                    }
                }
                if (minLatLng != null) {
                    if (minMarker != null)
                        minMarker.remove();
                    // The final vertex has no entry in choiceMarkers, so a pin placed there gets
                    // no title or snippet.
                    MyMarker myMarker = choiceMarkers.get(minLatLng);
                    Bitmap marker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pin);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(minLatLng);
                    if (myMarker != null) {
                        markerOptions.title(NumberFormatting.englishToArabic("موقعیت " + myMarker.getI()));
                        markerOptions.snippet(myMarker.getDateTime() + "_" + myMarker.getSpeed() + "_" + myMarker.getTemperature());
                    }
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker));
                    markerOptions.visible(true);
                    minMarker = mMap.addMarker(markerOptions);
                    if (minMarker != null) {
                        minMarker.setTag(pointType);
                        setInfoPoint();
                        minMarker.showInfoWindow();
                    }
                }
            }
        });
        dotsLoader.dismiss();
        // Origin and destination are the first and last points. Both are tagged as points, so
        // clicking them opens the point window with their date, speed and temperature.
        PointListModel origin = pointListModels.get(0);
        LatLng originLatLng = new LatLng(origin.getLatitude(), origin.getLongitude());
        BitmapDrawable size_drawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.loc_origin, getTheme());
        if (size_drawable != null) {
            // Icons are scaled from the screen width: on a 1080 px wide screen they become 98 by
            // 120 px.
            Bitmap origin_marker = Bitmap.createScaledBitmap(size_drawable.getBitmap(), sizeDisplay.x / 11, sizeDisplay.x / 9, true);
            Marker marker = mMap.addMarker(new MarkerOptions()
                            .position(originLatLng)
                            .title(NumberFormatting.englishToArabic("مبدا"))
                            .snippet(origin.getDateTime().replace("T", " ").replace("-", "/") + "_" + origin.getSpeed() + "_" + origin.getTemperature())
                            .icon(BitmapDescriptorFactory.fromBitmap(origin_marker))
            );
            if (marker != null)
                marker.setTag(pointType);
        }
        PointListModel destination = pointListModels.get(pointSize - 1);
        LatLng destinationLatLng = new LatLng(destination.getLatitude(), destination.getLongitude());
        BitmapDrawable size_drawableD = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.loc_dest, getTheme());
        if (size_drawableD != null) {
            Bitmap destination_marker = Bitmap.createScaledBitmap(size_drawableD.getBitmap(), sizeDisplay.x / 11, sizeDisplay.x / 9, true);
            Marker marker = mMap.addMarker(new MarkerOptions()
                            .position(destinationLatLng)
                            .title(NumberFormatting.englishToArabic("مقصد"))
                            .snippet(destination.getDateTime().replace("T", " ").replace("-", "/") + "_" + destination.getSpeed() + "_" + destination.getTemperature())
                            .icon(BitmapDescriptorFactory.fromBitmap(destination_marker))
            );
            if (marker != null)
                marker.setTag(pointType);
        }
        // Fits every position in the builder, including stops added for type 2, with 50 px
        // padding.
        cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
        mMap.animateCamera(cu);
    }

    /**
     * Adds a pin for one point, stores it as minMarker, and opens its info window at once, with
     * the index i in the title. Used for single-point routes and for drawer selections.
     */
    private void showPointMarkerOption(int i, PointListModel point, int icon) {
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        float speed = point.getSpeed();
        float temperature = point.getTemperature();
        Bitmap marker = BitmapFactory.decodeResource(getResources(), icon);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(NumberFormatting.englishToArabic("موقعیت " + i));
        markerOptions.position(latLng);
        markerOptions.snippet(point.getDateTime().replace("T", " ").replace("-", "/") + "_" + speed + "_" + temperature);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker));
        markerOptions.visible(true);
        minMarker = mMap.addMarker(markerOptions);
        if (minMarker != null) {
            minMarker.setTag(pointType);
            setInfoPoint();
            minMarker.showInfoWindow();
        }
    }

    /**
     * Builds the options for a stop marker after removing the current minMarker; callers add the
     * marker. The snippet joins start, end and duration in minutes with underscores, the form that
     * setInfoStopPoint splits.
     */
    private MarkerOptions showStopMarkerOption(int i, StopPointListModel stopPointListModel) {
        if (minMarker != null)
            minMarker.remove();
        LatLng latLng = new LatLng(stopPointListModel.getLatitude(), stopPointListModel.getLongitude());
        // Dates are changed to dashes for the parser, then back to slashes for display.
        String startDateTime = stopPointListModel.getStartDateTime().replace("T", " ").replace("/", "-");
        String endDateTime = stopPointListModel.getEndDateTime().replace("T", " ").replace("/", "-");
        long stopDuration = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = formatter.parse(startDateTime);
            Date date2 = formatter.parse(endDateTime);
            long difference_millis = 0;
            if (date2 != null && date1 != null)
                difference_millis = date2.getTime() - date1.getTime();
            // Integer division gives whole minutes: 10:00:00 to 10:47:30 is 2850 seconds, shown as
            // 47. A parse failure leaves the duration at 0.
            stopDuration = (difference_millis / 1000) / 60;
        } catch (ParseException e) {
            e.printStackTrace();
            FileHelper.saveLogOnSD(getResources().getString(R.string.request_catch_log) + " showStopMarkerOption:" + e);
            Log.e(TAG, "catch_getStopMarkerOption=" + e);
        }
        Bitmap marker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_stop);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(NumberFormatting.englishToArabic("موقعیت " + i));
        markerOptions.position(latLng);
        markerOptions.snippet("از: " + startDateTime.replace("-", "/") + "_تا: " + endDateTime.replace("-", "/") + "_مدت توقف: " + stopDuration + "دقیقه");
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker));
        markerOptions.visible(true);
        return markerOptions;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_title:
                finish();
                break;

            case R.id.img_drawer:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.imb_fence:
                // Ignores repeat taps within 1000 ms, timed with elapsedRealtime so that
                // wall-clock changes have no effect.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (PrimaryFunction.internetConnectionAvailable(ShowRouteMapActivity.this)) {
                    Intent intentFence = new Intent(ShowRouteMapActivity.this, DialogListChoice.class);
                    intentFence.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectFenceWithPoint);
                    activityResultLauncherFence.launch(intentFence);
                } else {
                    Alerts.showWarningDialog(ShowRouteMapActivity.this,
                            getResources().getString(R.string.not_connectivity_to_net), true);
                }
                break;
            case R.id.imb_layer:
                mapFunction.showPopupLayers(binding.linShowRoute.imbLayer);
                break;
            case R.id.imb_play:
                // The button's tag holds the play state: "0" for idle or paused, "1" for playing.
                if (binding.linShowRoute.imbPlay.getTag().toString().equals("0")) {
                    // Playback needs at least one segment, so fewer than two points only shows a
                    // message.
                    if (pointSize < 2) {
                        Alerts.showToast(ShowRouteMapActivity.this, getResources().getString(R.string.error_not_found_route));
                        return;
                    }
                    binding.linShowRoute.imbPlay.setTag("1");
                    binding.linShowRoute.imbPlay.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_pause, getTheme()));
                    bol_threadShowRouteRunning = true;
                    // The car from a finished or reset run is removed; after a pause the index is
                    // above 0, so the same car continues.
                    if (markerPlay != null && indexArrPlayRoute == 0)
                        markerPlay.remove();
                    threadShowRoute = new Thread(r_ui_playRout);
                    threadShowRoute.start();
                } else {
                    binding.linShowRoute.imbPlay.setTag("0");
                    binding.linShowRoute.imbPlay.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play, getTheme()));
                    // Clearing the flag ends the loop, and the interrupt cuts the current sleep
                    // short; indexArrPlayRoute is kept so play can resume.
                    bol_threadShowRouteRunning = false;
                    threadShowRoute.interrupt();
                }
                break;
            case R.id.lin_km:
                show_tooltip(findViewById(R.id.lin_km), getString(R.string.tooltip_km));
                break;
            case R.id.lin_kmh:
                show_tooltip(findViewById(R.id.lin_kmh), getString(R.string.tooltip_kmh));
                break;
        }
    }

    private void show_tooltip(View view,String tooltipText) {
        SimpleTooltip tooltip_show_desc = new SimpleTooltip.Builder(this)
                .anchorView(view)
                .contentView(R.layout.tooltip_view)
                .text(tooltipText)
                .gravity(Gravity.END)
                .animated(true)
                .transparentOverlay(false)
                .showArrow(false)
                .textColor(getResources().getColor(R.color.colorYellow))
                .arrowColor(getResources().getColor(R.color.colorPrimaryDDark))
                .backgroundColor(getResources().getColor(R.color.colorPrimaryDDark))
                .build();
        tooltip_show_desc.show();
    }

    /**
     * Receives a selection from the drawer. Types 0 to 2 reset playback, store the thresholds and
     * lists, and redraw; any other type only clears the map and hides the panels.
     */
    @Override
    public void routeType(int type, List<PointListModel> pointListModelsA, List<StopPointListModel> stopPointListModelsA, int speedThresholdA, int stopTimeThresholdA) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            GlobalVariable.FenceIds="";
        if (type == 0 || type == 1 || type == 2) {
            speedThreshold = speedThresholdA;
            // Converts minutes to seconds, so 5 becomes 300, the unit used by the stop duration
            // sums.
            stopTimeThreshold = stopTimeThresholdA*60;
            indexArrPlayRoute = 0;
            bol_threadShowRouteRunning = false;
            // A playing run is stopped and its totals cleared, so the new route plays from its start.
            if (threadShowRoute != null)
                threadShowRoute.interrupt();
            km_operationPlay = 0;
            stopDistancePlay = 0;
            stopDurationPlay = 0;
            lastPointPlay = null;
            binding.linShowRoute.imbPlay.setTag("0");
            binding.linShowRoute.imbPlay.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play, getTheme()));
            // A null list keeps the previously stored list and its count.
            if (pointListModelsA != null) {
                pointSize = pointListModelsA.size();
                pointListModels = pointListModelsA;
            }
            if (stopPointListModelsA != null) {
                stopPointSize = stopPointListModelsA.size();
                stopPointListModels = stopPointListModelsA;
            }

            routeType = type;
            drawPathMarker();
        } else {
            mMap.clear();
            binding.linShowRoute.linKm.setVisibility(View.GONE);
            binding.linShowRoute.linKmh.setVisibility(View.GONE);
            binding.linShowRoute.linPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void pointModel(int index, PointListModel pointListModel) {
        if (pointListModel != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            if (minMarker != null)
                minMarker.remove();
            LatLng latLng = new LatLng(pointListModel.getLatitude(), pointListModel.getLongitude());
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            showPointMarkerOption(index, pointListModel, R.drawable.ic_pin);
        }

    }

    @Override
    public void stopModel(int index, StopPointListModel stopPointListModel) {
        if (stopPointListModel != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            if (minMarker != null)
                minMarker.remove();
            LatLng latLng = new LatLng(stopPointListModel.getLatitude(), stopPointListModel.getLongitude());
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            minMarker = mMap.addMarker(showStopMarkerOption(index, stopPointListModel));
            if (minMarker != null) {
                minMarker.setTag(stopPointType);
                setInfoStopPoint();
                minMarker.showInfoWindow();
            }
        }
    }
}
