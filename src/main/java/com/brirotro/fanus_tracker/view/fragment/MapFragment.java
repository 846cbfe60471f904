/*
 * Shows a Google map inside a fragment in one of several modes, chosen by the input argument: a
 * single report location with a detail snackbar, drawing and saving fences, or picking origin and
 * destination points that are handed back as a fragment result. The MapView is driven through the
 * fragment lifecycle. Work that needs the map starts in onMapReady, which creates the MapFunction
 * helper, places the argument markers and installs the click listeners. Map taps, the drawing
 * tools and the save dialog all share latLngList and the mode flags isPolygon, isPoint and
 * isMultiPoint, so switching tools or saving clears them together. Marker tags carry a type code
 * that the marker click listener reads back to decide which snackbar or fence info to show.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.RecyclerFenceAdapter;
import com.brirotro.fanus_tracker.adapter.ReportSpeedExceedAdapter;
import com.brirotro.fanus_tracker.adapter.ReportStopMoveAdapter;
import com.brirotro.fanus_tracker.databinding.DialogSaveFenceBinding;
import com.brirotro.fanus_tracker.databinding.FragmentMapBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.DialogModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.models.neshan.PointsModel;
import com.brirotro.fanus_tracker.repository.FenceRepo;
import com.brirotro.fanus_tracker.utilies.LocationHelper;
import com.brirotro.fanus_tracker.utilies.MapFunction;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * Implements OnMapReadyCallback so getMapAsync can hand the map back, and LocationListener so the
 * fragment itself receives the network fix requested in enableMyLocation.
 */
public class MapFragment extends Fragment implements
        OnMapReadyCallback, LocationListener {

    private static final String TAG = "MapFragment";
    /**
     * Keys of the argument bundle written by newInstance and read back in onCreate, so the values
     * survive fragment recreation.
     */
    private static final String ARG_INPUT = "Input";
    private static final String ARG_LOCATION = "Location";
    private static final String ARG_PARAMETER = "Parameter";
    /**
     * Bundle key under which the picked points travel in the fragment result; the receiving side
     * must read with this same key.
     */
    public static final String LOCATION_LIST = "LocationList";

    /**
     * Passed to requestLocationUpdates as at least 400 ms and 1 metre between updates, though
     * onLocationChanged unregisters after the first fix.
     */
    private static final long MIN_TIME = 400;
    private static final float MIN_DISTANCE = 1;

    /**
     * Marker type codes stored as marker tags by setMarker and matched in the marker click
     * listener to choose a snackbar: 500 for speed excess, 600 for stops, 700 for notifications.
     */
    private final int stopMoveType = 600;
    private final int speedExceedType = 500;
    private final int notificationType = 700;
    /**
     * Receives the markers that mapFunction.showFences adds for fences picked through the fence
     * list activity.
     */
    private final List<Marker> markers = new ArrayList<>();
    private GoogleMap mMap;

    private String input;
    private String location;
    private String parameter;
    private FragmentMapBinding binding;
    private Context context;
    /**
     * Filled together with markers by showFences.
     */
    private final List<Polygon> polygons = new ArrayList<>();
    /**
     * Working set of points shared by all modes: polygon vertices when drawing a fence, the single
     * origin, or the destinations. It is what btnSave passes to saveFence and what btnSubmit
     * returns as the fragment result.
     */
    private final ArrayList<LatLng> latLngList = new ArrayList<>();
    /**
     * Markers drawn by map taps, added in step with latLngList and emptied with it by clear().
     */
    final List<Marker> markerList = new ArrayList<>();
    private MapFunction mapFunction;
    private ActivityResultLauncher<Intent> activityResultLauncherFence;

    private Snackbar snackbar;
    /**
     * Mode flags read by the map tap listener. isPolygon adds polygon vertices (fence mode only)
     * and isPoint adds markers. isMultiPoint keeps earlier points instead of clearing the map on
     * each tap, and turns marker taps into removal prompts.
     */
    private boolean isPolygon = true, isPoint = false, isMultiPoint = false;
    /**
     * The polygon currently drawn from latLngList; it is removed and rebuilt on every vertex tap.
     */
    private Polygon polygon = null;
    /**
     * Set in enableMyLocation. onDestroyView uses it to unregister the listener, and it stays null
     * in modes that never ask for location.
     */
    private LocationManager locationManager;

    /**
     * Empty constructor used when the framework recreates the fragment; arguments arrive through
     * newInstance instead.
     */
    public MapFragment() {

    }

    /**
     * input is the mode key compared against the adapter values and the origin/destination keys.
     * location is a "lat,lng" location, pipe-separated for destinations. parameter is a comma-separated
     * detail string read by the snackbars.
     */
    public static MapFragment newInstance(String input, String location, String parameter) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INPUT, input);
        args.putString(ARG_LOCATION, location);
        args.putString(ARG_PARAMETER, parameter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //result callback activity fence
        activityResultLauncherFence = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Registration happens in onCreate because the Activity Result API requires it before
            // the fragment is started. The callback runs only when the list activity returns
            // RESULT_OK with data, and it uses mapFunction, which exists only once onMapReady has
            // run.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    mapFunction.showFences(intent, polygons, markers);
                }
            }
        });

        // Without arguments all three fields stay null. initMapFromFragmentKey then returns at
        // once, and map taps draw nothing.
        if (getArguments() != null) {
            input = getArguments().getString(ARG_INPUT);
            location = getArguments().getString(ARG_LOCATION);
            parameter = getArguments().getString(ARG_PARAMETER);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the first host activity as the context used by every helper, dialog and resource
        // lookup in this fragment.
        if (this.context == null)
            this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        // Exposes the fragment to the layout's data binding variable.
        binding.setFragment(this);

        // Tool visibility set here may be overridden later by initMapFromFragmentKey once the map
        // is ready.
        initialize();

        // MapView needs its own lifecycle calls forwarded. onCreate must come before getMapAsync,
        // which later calls onMapReady on this fragment.
        binding.map.onCreate(savedInstanceState);
        binding.map.getMapAsync(this);
        // Handlers are wired before the map exists; those that touch mMap or mapFunction depend on
        // onMapReady having run first.
        onClick();

        return binding.getRoot();
    }

    private void initialize() {
        // Hides the host activity's bottom navigation while the map is shown, and reveals the
        // fence drawing tools by default.
        MainActivity.BottomNavigationInterface.setVisibility(false);
        binding.linSave.setVisibility(View.VISIBLE);
        binding.imbAddPolygon.setVisibility(View.VISIBLE);
        binding.imbAddPoint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the MapView can restore its own state from the bundle passed to its
        // onCreate.
        binding.map.onSaveInstanceState(outState);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onResume() {
        binding.map.onResume();
        super.onResume();
    }

    /**
     * This and the other lifecycle overrides forward each event to the MapView, which does not
     * follow the fragment lifecycle on its own.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared GlobalVariable.FenceIds, and dismisses the indefinite snackbar so it
        // does not stay on screen after the view is gone.
        GlobalVariable.FenceIds = "";
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
        // Leaving before the first fix unregisters the one-shot listener too.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    @SuppressLint({"MissingPermission", "PotentialBehaviorOverride"})
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Everything that draws on the map is set up here, since mMap and mapFunction stay null
        // until this callback.
        mMap = googleMap;
        mapFunction = new MapFunction(context, mMap);

        //show base map selected
        mapFunction.mapsInitializer();

        // The layer choice waits until the map has finished loading, then applies the last layer
        // stored in SharedVariables.
        mMap.setOnMapLoadedCallback(() -> {
            // show default layer
            mapFunction.selectLayer(SharedVariables.getString(SharedVariables.last_map));
        });

        // Runs after mMap is set because setMarker and enableMyLocation draw on the map and move
        // its camera.
        initMapFromFragmentKey();

        //map click (draw fence and select multi point)
        mMap.setOnMapClickListener(latLng -> {

            // Taps do nothing without an input mode. In fence mode with the polygon tool, each tap
            // adds a marker and a vertex, and the polygon is rebuilt from the whole list, so the
            // third tap gives a triangle. The point branch also serves fence mode once the point
            // tool is chosen.
            if (input != null) {
                if (input.equals(RecyclerFenceAdapter.adapterValue) && isPolygon) {

                    Marker mark = mMap.addMarker(new MarkerOptions().position(latLng));
                    latLngList.add(latLng);
                    markerList.add(mark);

                    // Removing the old polygon first prevents stacked copies; clickable lets taps
                    // reach the polygon click listener.
                    if (polygon != null)
                        polygon.remove();
                    polygon = mMap.addPolygon(new PolygonOptions().addAll(latLngList).clickable(true));
                    polygon.setStrokeColor(context.getResources().getColor(R.color.blueStroke));
                    polygon.setFillColor(context.getResources().getColor(R.color.transparentRed));

                } else if (isPoint) {
                    if (!isMultiPoint) {
                        // When only one point is allowed, mMap.clear wipes the whole map,
                        // including any fences shown, so only the latest tap remains.
                        mMap.clear();
                        latLngList.clear();
                        markerList.clear();
                    }
                    Marker mark = mMap.addMarker(new MarkerOptions().position(latLng));
                    latLngList.add(latLng);
                    markerList.add(mark);
                }
            }

            //remove snackbar if it is visible
            if (snackbar != null && snackbar.isShown())
                snackbar.dismiss();
        });

        //Event marker Click
        mMap.setOnMarkerClickListener(marker -> {
            // While picking several points, any marker tap asks to remove that point. Otherwise
            // the tag text is split on commas and its first field is parsed as the type code.
            // setMarker stores a bare Integer, so a tag of 500 reads as "500" and opens the speed
            // snackbar. For the fence type code, the second field goes to setInfoFence. Parse and
            // index errors are only logged.
            try {
                if (isMultiPoint)
                    showRemoveMarkerDialog(marker);
                else if (marker.getTag() != null) {

                    String[] stringArray = marker.getTag().toString().split(",");
                    if (Integer.parseInt(stringArray[0]) == speedExceedType)
                        showSnackBarSpeedExceed();
                    else if (Integer.parseInt(stringArray[0]) == stopMoveType)
                        showSnackBarStopMove();
                    else if (Integer.parseInt(stringArray[0]) == notificationType)
                        showSnackBarNotification();
                    else if (Integer.parseInt(stringArray[0]) == GlobalVariable.FenceType) {
                        mapFunction.setInfoFence(stringArray[1]);
                        marker.showInfoWindow();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "onMarkerClick_e=" + e);
            }

            // Returning true consumes the tap, so the map skips its default marker behaviour of
            // centring and opening the info window; fence markers open theirs explicitly above.
            return true;
        });

        mMap.setOnPolygonClickListener(polygon -> {
            try {
                if (polygon.getTag() != null) {
                    // The polygon tag's text is shown in a snackbar. Polygons without a tag, such
                    // as the one drawn by hand here, show nothing.
                    String title = polygon.getTag().toString();
                    Alerts.showSnackBar(context, binding.getRoot(), title);
                }
            } catch (Exception e) {
                Log.e(TAG, "onPolygonClick_e=" + e);
            }
        });

    }

    private void showRemoveMarkerDialog(Marker marker) {
        // On confirm, List.remove(Object) drops only the first point equal to the marker's
        // position, so repeated taps on one spot are removed one at a time.
        DialogModel model = new DialogModel();
        model.setContent("آیا می خواهید این موقعیت را حذف کنید؟");
        model.setConfirm("بله");
        model.setCancel("خیر");
        Alerts.showDialogTwoButton(context, model, new Alerts.DialogTwoBtnClickListener() {
            @Override
            public void okClickTwoBtn() {
                marker.remove();
                latLngList.remove(marker.getPosition());
            }

            @Override
            public void cancelClickTwoBtn() {
            }
        }, false);
    }

    private void addPolyline(ArrayList<LatLng> arrLatLng) {
        // Draws the given points as one connected line, 5 pixels wide, in a fixed RGB colour.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.rgb(142, 40, 126));
        polylineOptions.width(5);
        polylineOptions.addAll(arrLatLng);

        mMap.addPolyline(polylineOptions);
    }

    /**
     * Collects every route point drawn by direction(). Because the builder is a field, points
     * accumulate across calls.
     */
    LatLngBounds.Builder latlngBuilder = new LatLngBounds.Builder();

    /**
     * Builds a route from a fixed start through LocationHelper. The four fixed stops are joined as
     * "lat,lng|lat,lng|..." for the trip call, and the first returned trip point becomes the end
     * of a car route from the start. The route points are added to the bounds builder and drawn.
     * Each step runs only when its call reports HTTP 200.
     */
    private void direction() {
        LatLng start = new LatLng(32.652802, 51.683507);
        String from = start.latitude + "," + start.longitude;

        ArrayList<LatLng> points = new ArrayList<>();
        points.add(new LatLng(32.637060, 51.706530));
        points.add(new LatLng(32.610070, 51.763905));
        points.add(new LatLng(32.648540, 51.655590));
        points.add(new LatLng(32.654926, 51.650310));

        String allPoints = points.get(0).latitude + "," + points.get(0).longitude + "|" +
                points.get(1).latitude + "," + points.get(1).longitude + "|" +
                points.get(2).latitude + "," + points.get(2).longitude + "|" +
                points.get(3).latitude + "," + points.get(3).longitude;

        LocationHelper.trip(context, allPoints, (statusCode, tripPoints) -> {
            if (statusCode == HttpsURLConnection.HTTP_OK) {

                // Trip point 0 supplies the end; its first two location values are joined with a
                // comma, in the same form as from.
                PointsModel lastLatLng = tripPoints.get(0);
                String end = lastLatLng.getLocation().get(0) + "," + lastLatLng.getLocation().get(1);

                LocationHelper.getDirection(context, "car", from, end, false, false,
                        false, (routeStatusCode, routePoints) -> {
                            if (routeStatusCode == HttpsURLConnection.HTTP_OK) {

                                for (LatLng point : routePoints)
                                    latlngBuilder.include(point);

                                addPolyline(routePoints);

                            }
                        });
            }
        });
    }

    private void initMapFromFragmentKey() {
        // Without an input there is no mode, so the map shows only its layer.
        if (input == null)
            return;

        try {
            // Report modes place one marker from location, with an icon and a type code; setMarker
            // also zooms to it. The matching detail snackbar opens at once.
            if (input.equals(ReportSpeedExceedAdapter.AdapterValue)) {
                setMarker(location, R.drawable.car_top_view, speedExceedType);
                showSnackBarSpeedExceed();

            } else if (input.equals(ReportStopMoveAdapter.AdapterValue)) {
                setMarker(location, R.drawable.ic_stop, stopMoveType);
                showSnackBarStopMove();

            } else if (input.equals(RecyclerFenceAdapter.adapterValue)) {
                // Fence mode repeats the tool visibility already set in initialize.
                binding.linSave.setVisibility(View.VISIBLE);
                binding.imbAddPolygon.setVisibility(View.VISIBLE);
                binding.imbAddPoint.setVisibility(View.VISIBLE);
            } else if (input.equals("SelectOrigin") || input.equals("SelectDestination")) {
                //hide tools mapfragment
                binding.linSave.setVisibility(View.GONE);
                binding.imbAddPolygon.setVisibility(View.GONE);
                binding.imbAddPoint.setVisibility(View.GONE);

                // Preloads earlier picks. An origin is one "lat,lng". Destinations are "lat,lng"
                // items separated by pipes, so "32.1,51.2|32.3,51.4" gives two points and two
                // default markers, and the camera ends on the last one.
                if (location != null) {
                    if (input.equals("SelectOrigin")) {
                        String[] txtList = location.split(",");
                        latLngList.add(new LatLng(Double.parseDouble(txtList[0]), Double.parseDouble(txtList[1])));
                        setMarker(location, 0, 0);
                    } else {//selectDestination
                        String[] txtList = location.split("\\|");
                        for (String item : txtList) {
                            String[] latlng = item.split(",");
                            latLngList.add(new LatLng(Double.parseDouble(latlng[0]), Double.parseDouble(latlng[1])));
                            setMarker(item, 0, 0);
                        }
                    }
                }

                //ask user permission location & get last known location
                enableMyLocation();

                //show submit button
                isPolygon = false;
                // Switches the tap listener to point picking: destinations keep every tap, an
                // origin keeps only the last.
                isPoint = true;
                binding.btnSubmit.setVisibility(View.VISIBLE);
                isMultiPoint = input.equals("SelectDestination");
                binding.btnSubmit.setText(input.equals("SelectOrigin") ? R.string.confirm_origin : R.string.confirm_destination);

                // Submit refuses an empty pick. Otherwise it posts latLngList under LOCATION_LIST
                // as a fragment result keyed by the input string itself, so the listener
                // registered for "SelectOrigin" or "SelectDestination" receives it, then goes
                // back.
                binding.btnSubmit.setOnClickListener(view -> {

                    if (latLngList.isEmpty()) {
                        Alerts.showToast(context, "لطفا موقعیت را بر روی نقشه انتخاب نمایید.");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList(LOCATION_LIST, latLngList);

                    requireActivity().getSupportFragmentManager().setFragmentResult(input, bundle);

                    requireActivity().onBackPressed();
                });
            }

        } catch (Exception e) {
            // Malformed location text or parameter fields throw inside this block and are only
            // logged, leaving the rest of the setup for that mode undone.
            Log.e(TAG, "catch_initMapFromFragmentKey:" + e);
        }
    }

    /**
     * Order matters. If permission is already held, it asks the network provider for a fix, which
     * onLocationChanged applies before unregistering. Without a preset location it shows a wide
     * default view. It then asks for permission through Dexter and, if permission is held at that
     * moment, animates to the last known fix.
     */
    private void enableMyLocation() {

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this);

        if (location == null) {
            // Skipped when a preset location has already moved the camera through setMarker.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.8974, 54.3569), 5f));
        }

        // The Dexter check runs asynchronously. On a first grant, the check below still sees no
        // permission, and only the my-location layer appears once the user accepts.
        askLocationPermission();

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // The local Location shadows the String field location here. getBestProvider with
            // false may return a disabled provider, whose last fix can be null; in that case the
            // camera stays where it is.
            Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(new Criteria(), false));
            if (location != null)
                setLocation(location);
        }
    }

    /**
     * Builds an indefinite snackbar with the custom layout inserted at index 0 of its own layout,
     * ahead of the default text. parameter needs at least two comma fields: "10:20,95" shows
     * "10:20" and, after the label, "95 km/h". Fewer fields throw to the caller's catch.
     */
    private void showSnackBarSpeedExceed() {

        snackbar = Snackbar.make(binding.getRoot(), "", Snackbar.LENGTH_INDEFINITE);
        View custom_snackbar = LayoutInflater.from(context).inflate(R.layout.custom_snackbar_view, null);
        snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDDark));
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        TextView txtSnack1 = custom_snackbar.findViewById(R.id.txt_snack1);
        TextView txtSnack2 = custom_snackbar.findViewById(R.id.txt_snack2);
        TextView txtSnack3 = custom_snackbar.findViewById(R.id.txt_snack3);

        // The first line shows the driver and plate of the vehicle selected in ReportFragment,
        // when both globals are set; otherwise it keeps the layout's text.
        if (GlobalVariable.CurrentVehicles != null && ReportFragment.SelectVId != null) {
            VehicleModel vehicleModel = GlobalVariable.CurrentVehicles.getVehicle(ReportFragment.SelectVId);
            txtSnack1.setText(vehicleModel.getDriver() + vehicleModel.getPlaqueNumber());
        }

        String[] details = parameter.split(",");
        txtSnack2.setText(details[0]);
        txtSnack3.setText(TextUtils.concat("سرعت غیر مجاز:", Html.fromHtml("<span>" + details[1] + "<small> km/h</small></span>")));
        snackbarLayout.addView(custom_snackbar, 0);
        snackbar.show();

    }

    /**
     * Uses the same layout with the fourth row made visible. parameter needs three comma fields.
     * The first gets a fixed suffix in the fourth view, the second and third fill the second and
     * third views; for example, "15,a,b" shows "15" plus the suffix.
     */
    private void showSnackBarStopMove() {

        snackbar = Snackbar.make(binding.getRoot(), "", Snackbar.LENGTH_INDEFINITE);
        View custom_snackbar = LayoutInflater.from(context).inflate(R.layout.custom_snackbar_view, null);
        snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDDark));
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        TextView txtSnack1 = custom_snackbar.findViewById(R.id.txt_snack1);
        TextView txtSnack2 = custom_snackbar.findViewById(R.id.txt_snack2);
        TextView txtSnack3 = custom_snackbar.findViewById(R.id.txt_snack3);
        TextView txtSnack4 = custom_snackbar.findViewById(R.id.txt_snack4);
        LinearLayout lin4 = custom_snackbar.findViewById(R.id.lin4);
        lin4.setVisibility(View.VISIBLE);

        if (GlobalVariable.CurrentVehicles != null && ReportFragment.SelectVId != null) {
            VehicleModel vehicleModel = GlobalVariable.CurrentVehicles.getVehicle(ReportFragment.SelectVId);
            txtSnack1.setText(vehicleModel.getDriver() + vehicleModel.getPlaqueNumber());
        }

        String[] details = parameter.split(",");
        txtSnack4.setText(details[0] + " دقیقه ");
        txtSnack2.setText(details[1]);
        txtSnack3.setText(details[2]);
        // Forces left-to-right order for the third field, regardless of the layout direction.
        txtSnack3.setTextDirection(View.TEXT_DIRECTION_LTR);
        snackbarLayout.addView(custom_snackbar, 0);
        snackbar.show();
    }

    /**
     * Needs four comma fields: the first two are joined without a separator in the top view, and
     * the third and fourth fill the next two views. It is opened only from a marker whose tag code
     * is 700, and no vehicle lookup is made.
     */
    private void showSnackBarNotification() {

        snackbar = Snackbar.make(binding.getRoot(), "", Snackbar.LENGTH_INDEFINITE);
        View custom_snackbar = LayoutInflater.from(context).inflate(R.layout.custom_snackbar_view, null);
        snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDDark));
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        TextView txtSnack1 = custom_snackbar.findViewById(R.id.txt_snack1);
        TextView txtSnack2 = custom_snackbar.findViewById(R.id.txt_snack2);
        TextView txtSnack3 = custom_snackbar.findViewById(R.id.txt_snack3);

        String[] notification = parameter.split(",");
        txtSnack1.setText(notification[0] + notification[1]);
        txtSnack2.setText(notification[2]);
        txtSnack3.setText(notification[3]);

        snackbarLayout.addView(custom_snackbar, 0);
        snackbar.show();

    }

    //set marker point latlng
    private void setMarker(String txtPoint, int resId, int markerType) {
        // txtPoint is "lat,lng", and fields after the second are ignored. A resId of 0 skips
        // decoding and uses the default pin. The Integer markerType becomes the tag that the click
        // listener parses, and each call moves the camera to zoom 13, so the last marker placed
        // decides the view.
        String[] txtList = txtPoint.split(",");
        LatLng position = new LatLng(Double.parseDouble(txtList[0]), Double.parseDouble(txtList[1]));

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bmp = null;
        if (resId != 0)
            bmp = BitmapFactory.decodeResource(context.getResources(), resId, options);

        MarkerOptions mp = new MarkerOptions();
        mp.position(position);
        mp.icon(bmp != null ? BitmapDescriptorFactory.fromBitmap(bmp) : BitmapDescriptorFactory.defaultMarker());

        Marker marker = mMap.addMarker(mp);
        // addMarker can return null; then no tag is set and the camera stays where it is.
        if (marker != null) {
            marker.setTag(markerType);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 13f));
        }
    }

    private void onClick() {
        // The title acts as a back button through the host activity.
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) context).onBackPressed();
            }
        });
        binding.imbLayer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Relies on mapFunction, which exists only after onMapReady.
                mapFunction.showPopupLayers(binding.imbLayer);
            }
        });
        binding.imbFence.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Fence picking needs a network connection. The list activity's result comes back
                // through activityResultLauncherFence, which draws the chosen fences.
                if (PrimaryFunction.internetConnectionAvailable(context)) {
                    Intent intent = new Intent(context, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectFenceWithPoint);
                    activityResultLauncherFence.launch(intent);
                } else
                    Alerts.showWarningDialog(context, context.getResources().getString(R.string.not_connectivity_to_net), true);
            }
        });
        binding.imbAddPoint.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Switching tools wipes the current drawing, so vertices and points never mix in
                // latLngList, then highlights the chosen tool.
                clear();

                binding.imbAddPolygon.setColorFilter(getResources().getColor(R.color.colorPrimaryDDark));
                binding.imbAddPoint.setColorFilter(getResources().getColor(R.color.pink_selected));
                isPoint = true;
                isPolygon = false;
            }
        });
        binding.imbAddPolygon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same reset for the polygon tool, after which taps add vertices again.
                clear();

                binding.imbAddPoint.setColorFilter(getResources().getColor(R.color.colorPrimaryDDark));
                binding.imbAddPolygon.setColorFilter(getResources().getColor(R.color.pink_selected));
                isPolygon = true;
                isPoint = false;
            }
        });

        binding.btnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Save needs at least one point here; the dialog itself requires three for a
                // polygon.
                if (latLngList.isEmpty())
                    Alerts.showToast(context, getResources().getString(R.string.please_draw_fence));
                else
                    showFenceDialog();
            }
        });

        binding.btnClear.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clear();
            }
        });
    }

    /**
     * mMap.clear removes every marker, polygon and polyline, including fences shown from the list
     * activity, and the lists are emptied so the next tap starts a fresh shape.
     */
    private void clear() {
        mMap.clear();
        latLngList.clear();
        markerList.clear();
        if (polygon != null)
            polygon.remove();

    }

    /**
     * Opens a save dialog whose save button checks, in order: a polygon needs at least three
     * vertices (two points give size 2 and are rejected), and the title must not be blank. Then
     * the trimmed title, code and description go with latLngList to FenceRepo.saveFence. A point
     * fence passes with a single point, since isPolygon is false.
     */
    private void showFenceDialog() {
        FenceRepo fenceRepo = new FenceRepo(context);

        DialogSaveFenceBinding dialogBinding = DialogSaveFenceBinding.inflate(LayoutInflater.from(context));

        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();

        if (window != null) {
            // Applies a transparent background and the dialog animation style, but only when the
            // dialog has a window.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().windowAnimations = R.style.MyDialogAnimationTheme;
        }
        dialog.show();
        // Not cancelable, so only the close button or a completed save dismisses it.
        dialog.setCancelable(false);

        dialogBinding.btnSave.setOnClickListener(view -> {

            if (isPolygon && latLngList.size() <= 2)
                Alerts.showToast(context, context.getResources().getString(R.string.please_draw_two_point));
            else if (dialogBinding.edtTitle.getText() != null && dialogBinding.edtTitle.getText().toString().trim().equals(""))
                Alerts.showToast(context, context.getResources().getString(R.string.please_enter_fence_title));
            else if (dialogBinding.edtTitle.getText() != null &&
                    dialogBinding.edtCode.getText() != null &&
                    dialogBinding.edtDescription.getText() != null) {

                //hide keyboard
                Alerts.hideKeyboardFrom(context, view);

                // When the repository calls back, a success toast is shown, the drawing is cleared
                // and the dialog closes.
                fenceRepo.saveFence(latLngList, dialogBinding.edtTitle.getText().toString().trim(),
                        dialogBinding.edtCode.getText().toString().trim(),
                        dialogBinding.edtDescription.getText().toString().trim(), (status) -> {

                            Alerts.showToast(context, context.getResources().getString(R.string.success_save_fence));
                            clear();
                            dialog.dismiss();
                        });

            }
        });
        dialogBinding.imbClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

    }

    @Override
    public void onLocationChanged(Location location) {
        // Applies the first network fix and unregisters at once, which makes the update request
        // one-shot.
        setLocation(location);

        locationManager.removeUpdates(this);
    }

    /**
     * Animates rather than jumps, to zoom 14, one step closer than the marker zoom of 13.
     */
    private void setLocation(Location location) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                location.getLongitude()), 14f));
    }

    /**
     * Requests fine and coarse location through Dexter; the my-location layer is turned on only
     * when both are granted.
     */
    private void askLocationPermission() {
        Dexter.withContext(context)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted())
                            showCurrentLocation();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                        permissionToken.cancelPermissionRequest();
                    }
                }).check();
    }

    /**
     * Repeats the permission check that setMyLocationEnabled needs; either permission is enough
     * here.
     */
    private void showCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mMap.setMyLocationEnabled(true);
    }

    /**
     * The remaining LocationListener callbacks are left empty; only onLocationChanged takes part
     * in the one-shot fix.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {


    }

    @Override
    public void onProviderEnabled(String provider) {


    }

    @Override
    public void onProviderDisabled(String provider) {


    }

}
