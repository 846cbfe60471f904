/*
 * Keeps the current group's vehicles on a Google map and keeps their markers current. onCreateView
 * builds the company and group cards, starts the map and registers for EventBus. onMapReady then
 * sets up the click listeners and either asks VehicleRepo for vehicles (resStatus redraws when
 * they arrive) or draws those already in GlobalVariable.CurrentVehicles. Markers are kept by
 * vehicle id, so later updates move a marker instead of adding another, and sheetVehicleId ties
 * the bottom sheet to one vehicle so its updates refresh the sheet. Company, group and fence
 * choices return through launchers registered in onCreate. onDestroyView drops everything bound to
 * the old map.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.RecyclerMapAdapter;
import com.brirotro.fanus_tracker.databinding.DialogMarkerBinding;
import com.brirotro.fanus_tracker.databinding.FragmentHomeBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.interfaces.ResponseListener;
import com.brirotro.fanus_tracker.models.EventBusModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.models.viewModel.ItemCardViewModel;
import com.brirotro.fanus_tracker.repository.VehicleRepo;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.FileHelper;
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
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Home tab: the current group's vehicles on a live map. Point (103) and status (104) updates from
 * the hubs arrive through EventBus; a tapped or selected vehicle is shown in the bottom sheet.
 */
public class HomeFragment extends Fragment implements OnMapReadyCallback, ResponseListener {

    private static final String TAG = "HomeFragment";
    /**
     * Card tags are given to ItemCardViewModel, used by notifyWithTag to change one card's text,
     * and compared with a tapped card view's tag to decide whether the company or the group list
     * opens.
     */
    private static final String CARD_GROUP = "group", CARD_COMPANY = "company";

    /**
     * Vehicle to centre on, set by the vehicle list before it opens this fragment; cleared once
     * shown.
     */
    public static String select_vid = "";
    /**
     * Hidden in initialize, expanded by showVehicle, and hidden again by hiddenBottomSheet or by a
     * tap on the empty map.
     */
    public BottomSheetBehavior<?> bottomSheet;

    private FragmentHomeBinding binding;
    /**
     * Set once in onAttach to the host activity; later code casts it to Activity for runOnUiThread
     * and hideKeyboard.
     */
    private Context context;
    /**
     * Null until onMapReady and again after onDestroyView; drawVehicles and the EventBus handler
     * return early while it is null.
     */
    private GoogleMap mMap;
    /**
     * Created in onMapReady; the layer button, the fence result and fence marker clicks all go
     * through it.
     */
    private MapFunction mapFunction;
    private VehicleRepo vehicleRepo;
    private RecyclerMapAdapter mapAdapter;
    /**
     * Keyed by vehicle id. Lets setVehicleMarker move an existing marker instead of adding a
     * second one, and lets the marker click listener tell vehicle markers from fence markers.
     */
    private final HashMap<String, Marker> vehicleMarkers = new HashMap<>();
    /**
     * Filled by mapFunction.showFences with the polygons and markers of the chosen fences; cleared
     * with the map in onDestroyView.
     */
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Marker> fenceMarkers = new ArrayList<>();
    /**
     * Id of the vehicle shown in the bottom sheet, or null once the sheet is hidden; EventBus
     * updates for this id rewrite the sheet.
     */
    private String sheetVehicleId;
    /**
     * All three are registered in onCreate; registerForActivityResult must be called before the
     * fragment is started.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherFence, activityResultLauncherGroup, activityResultLauncherCompany;

    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launchers are created here, not in onCreateView, so they are registered once per
        // fragment instead of once per view.
        super.onCreate(savedInstanceState);

        activityResultLauncherFence = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled dialog or one with no result Intent leaves the map unchanged.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
                mapFunction.showFences(result.getData(), polygons, fenceMarkers);
        });

        activityResultLauncherGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // A detached TextView receives the text that setGroup writes, and that text is
                // then given to the group card.
                TextView txtGroup = new TextView(context);
                PrimaryFunction.setGroup(context, result.getData(), txtGroup);
                mapAdapter.notifyWithTag(CARD_GROUP, txtGroup.getText().toString());
                Alerts.hideKeyboard((Activity) context);
                // Reloads the vehicles for the new group; VehicleRepo reports back through
                // resStatus, which redraws the markers.
                vehicleRepo.getVehicle(this);
            }
        });

        // Tracker login of the chosen company is saved by ListChoiceAdapter; the company itself here.
        activityResultLauncherCompany = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String companyName = result.getData().getStringExtra(DialogListChoice.value_key_intent);
                // The company id and name from the dialog are stored in SharedVariables, so
                // initialize shows them again on the next view.
                SharedVariables.saveString(SharedVariables.companyId, result.getData().getStringExtra(DialogListChoice.id_key_intent));
                SharedVariables.saveString(SharedVariables.companyName, companyName);
                // Groups belong to a company, so the group goes back to all groups.
                GlobalVariable.GroupId = GlobalVariable.GroupDefaultId;
                GlobalVariable.GroupName = "";
                // Both cards are refreshed: the company card shows the new name and the group card
                // falls back to its default label.
                mapAdapter.notifyWithTag(CARD_COMPANY, companyName);
                mapAdapter.notifyWithTag(CARD_GROUP, getString(R.string.cgc_group));
                vehicleRepo.getVehicle(this);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the first attach stores the context; when the same instance is attached again, the
        // earlier activity is kept.
        if (this.context == null)
            this.context = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is created for each view, so initialize rebuilds the sheet, the cards and
        // the adapter every time the tab is shown.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        initialize();

        // MapView needs every lifecycle call forwarded by hand. getMapAsync calls onMapReady
        // later, so this view has no map until then.
        binding.map.onCreate(savedInstanceState);
        binding.map.getMapAsync(this);
        // Click handlers are attached before the map is ready; the layer button uses mapFunction,
        // which is only set in onMapReady.
        onClick();

        // The same instance is re-added on every tab switch; unregistered in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void initialize() {
        // Makes the main activity's bottom navigation visible whenever this screen's view is
        // created.
        MainActivity.BottomNavigationInterface.setVisibility(true);
        vehicleRepo = new VehicleRepo(context);

        bottomSheet = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        ArrayList<ItemCardViewModel> cards = new ArrayList<>();
        // Only power users get the company card, and it is added first, so it sits ahead of the
        // group card.
        if (SharedVariables.getBoolean(SharedVariables.powerUser))
            cards.add(new ItemCardViewModel(R.drawable.ic_home, SharedVariables.getString(SharedVariables.companyName), CARD_COMPANY));
        // An empty GroupName shows the default group label; otherwise the stored name is shown
        // with surrounding spaces trimmed.
        cards.add(new ItemCardViewModel(R.drawable.ic_vehicle_list, GlobalVariable.GroupName.equals("") ?
                getString(R.string.cgc_group) : GlobalVariable.GroupName.trim(), CARD_GROUP));
        mapAdapter = new RecyclerMapAdapter(context, cards);
        // The cards scroll horizontally in a single row above the map.
        binding.recyclerCards.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerCards.setAdapter(mapAdapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its own camera and state into the same Bundle that onCreateView passes
        // back to binding.map.onCreate.
        binding.map.onSaveInstanceState(outState);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onResume() {
        // The MapView is resumed before the fragment's own super call.
        binding.map.onResume();
        super.onResume();
    }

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
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Markers and fences belong to this view's map; the next view draws on a new one.
        mMap = null;
        // The markers and fence lists are emptied and GlobalVariable.FenceIds is reset with them.
        vehicleMarkers.clear();
        polygons.clear();
        fenceMarkers.clear();
        GlobalVariable.FenceIds = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed here, using the binding from the last created view.
        binding.map.onDestroy();
    }

    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        mapFunction = new MapFunction(context, mMap);
        mapFunction.mapsInitializer();
        // The last chosen layer is applied only after the first map load has finished.
        mMap.setOnMapLoadedCallback(() -> mapFunction.selectLayer(SharedVariables.getString(SharedVariables.last_map)));

        // A tap on an empty part of the map hides the sheet and stops its live updates.
        mMap.setOnMapClickListener(latLng -> hiddenBottomSheet());

        // Vehicle markers are tagged with the vehicle id, fence markers with "FenceType,id".
        mMap.setOnMarkerClickListener(marker -> {
            try {
                // Any tag that is not a key in vehicleMarkers is read as "type,id". A tag with no
                // comma or a non-numeric type throws, and the catch below only logs it.
                if (marker.getTag() != null && vehicleMarkers.containsKey(marker.getTag().toString()))
                    showVehicle(marker.getTag().toString());
                else if (marker.getTag() != null) {
                    String[] stringArray = marker.getTag().toString().split(",");
                    if (Integer.parseInt(stringArray[0]) == GlobalVariable.FenceType) {
                        // setInfoFence sets the fence info window adapter before showInfoWindow,
                        // because the window is built by whichever adapter is current at that
                        // moment.
                        mapFunction.setInfoFence(stringArray[1]);
                        marker.showInfoWindow();
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "onMarkerClick_e=" + e);
            }
            // Returning true consumes the click, so the map does not move its camera or open an
            // info window on its own; the code above does that itself.
            return true;
        });

        mMap.setOnPolygonClickListener(polygon -> {
            try {
                // A polygon's tag text is shown in a snackbar; a polygon without a tag does
                // nothing.
                if (polygon.getTag() != null)
                    Alerts.showSnackBar(context, binding.getRoot(), polygon.getTag().toString());
            } catch (Exception e) {
                Log.e(TAG, "onPolygonClick_e=" + e);
            }
        });

        // On the first view nothing is loaded yet, so vehicles are fetched; on later tab switches
        // the cached list is drawn at once.
        if (GlobalVariable.CurrentVehicles == null)
            vehicleRepo.getVehicle(this);
        else
            drawVehicles();
    }

    @Override
    public void resStatus(int status) {
        // The status value is ignored; drawVehicles returns early if CurrentVehicles is still
        // null, for example after a failed request.
        drawVehicles();
    }

    @Subscribe
    public void customEventReceived(EventBusModel eventBusModel) {
        int status = eventBusModel.getStatus();
        // Only point updates, vehicle status updates and group changes are handled; every other
        // event is dropped here.
        if (status != GlobalVariable.StatusUpdateVehiclePoint && status != GlobalVariable.StatusUpdateVehicle
                && status != GlobalVariable.StatusChangeGroupVehicle)
            return;
        // Hub events are posted on their own threads.
        ((Activity) context).runOnUiThread(() -> {
            try {
                // A runnable queued just before onDestroyView can still run after it, when mMap is
                // already null.
                if (mMap == null)
                    return;
                // A group change clears every marker and draws the whole list again instead of
                // updating a single vehicle.
                if (status == GlobalVariable.StatusChangeGroupVehicle) {
                    drawVehicles();
                    return;
                }
                VehicleModel vehicle = eventBusModel.getVehicleModel();
                // Only point updates move a marker. Both kinds of update rewrite the sheet if it
                // shows this vehicle, e.g. a status change of the open vehicle updates its status
                // text.
                if (status == GlobalVariable.StatusUpdateVehiclePoint)
                    setVehicleMarker(vehicle);
                if (vehicle.getVehicleId().equals(sheetVehicleId))
                    setSheet(vehicle);
            } catch (Exception e) {
                // Failures are also written to the log file on storage, not only to logcat.
                FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " home_update_vehicle:" + e);
                Log.e(TAG, "catch_update_vehicle=" + e);
            }
        });
    }

    /**
     * Redraws every vehicle marker, then centres on select_vid if set, otherwise fits all vehicles.
     */
    private void drawVehicles() {
        if (mMap == null)
            return;
        // All old markers are removed first, so vehicles that are no longer in the list disappear
        // from the map.
        for (Marker marker : vehicleMarkers.values())
            marker.remove();
        vehicleMarkers.clear();
        if (GlobalVariable.CurrentVehicles == null)
            return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (VehicleModel vehicle : GlobalVariable.CurrentVehicles.getVehicleList())
            setVehicleMarker(vehicle);
        // The bounds come from the markers, not the list, so vehicles with no report do not widen
        // the view.
        for (Marker marker : vehicleMarkers.values())
            builder.include(marker.getPosition());
        // The bounds padding of 100 is in pixels; build() throws when no marker exists.
        try {
            // select_vid is used only if that vehicle has a marker; otherwise the camera fits all
            // vehicles.
            if (!TextUtils.isEmpty(select_vid) && vehicleMarkers.containsKey(select_vid))
                showVehicle(select_vid);
            else
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        } catch (Exception e) {
            // No vehicle has a position yet.
            Log.e(TAG, "drawVehicles_camera=" + e);
        }
        // Cleared whether or not the vehicle was found, so later redraws fit all vehicles again.
        select_vid = "";
    }

    /**
     * Adds the vehicle's marker or moves the existing one. A vehicle without a report has no
     * position and gets no marker.
     */
    private void setVehicleMarker(VehicleModel vehicle) {
        if (vehicle.getDateTime() == null)
            return;
        // The icon comes from the vehicle's icon id; a vehicle that is not on gets a grey copy,
        // e.g. isOn false gives toGrayscale(bitmap).
        Bitmap bitmap = PrimaryFunction.getVehicleBitmap(context, vehicle.getAndroidIconId());
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(vehicle.isOn() ? bitmap : toGrayscale(bitmap));
        LatLng position = new LatLng(vehicle.getLatitude(), vehicle.getLongitude());
        // An existing marker gets only a new position and icon; its title is set only when the
        // marker is first added.
        Marker marker = vehicleMarkers.get(vehicle.getVehicleId());
        if (marker != null) {
            marker.setPosition(position);
            marker.setIcon(icon);
            return;
        }
        // Anchor (0.5, 0.5) puts the centre of the icon on the reported point instead of its
        // bottom edge.
        marker = mMap.addMarker(new MarkerOptions().position(position).icon(icon).anchor(0.5f, 0.5f)
                .title(PrimaryFunction.getItemText(vehicle)));
        if (marker != null) {
            // The tag is the vehicle id, which the click listener and the info window use to look
            // the vehicle up again.
            marker.setTag(vehicle.getVehicleId());
            vehicleMarkers.put(vehicle.getVehicleId(), marker);
        }
    }

    /**
     * Callers check vehicleMarkers.containsKey first; marker and CurrentVehicles are used without
     * null checks.
     */
    private void showVehicle(String vehicleId) {
        Marker marker = vehicleMarkers.get(vehicleId);
        VehicleModel vehicle = GlobalVariable.CurrentVehicles.getVehicle(vehicleId);
        // The vehicle adapter is set again on every call, because a fence marker click may have
        // replaced it.
        setInfoVehicle();
        marker.showInfoWindow();
        // Zoom level 15 centres the view closely on the vehicle.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15f));
        // Stored before the sheet is filled, so EventBus updates for this vehicle keep the open
        // sheet current.
        sheetVehicleId = vehicleId;
        setSheet(vehicle);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void setSheet(VehicleModel vehicle) {
        binding.txtSheetTitle.setText(PrimaryFunction.getItemText(vehicle));
        binding.txtSheetDriver.setText(vehicle.getDriver());
        binding.txtSheetSpeed.setText(Html.fromHtml("<span>" + vehicle.getSpeed() + "<small> km/h</small></span>"));
        binding.txtSheetDate.setText(DateTime.getPersianDateTime(vehicle.getDateTime(), GlobalVariable.DATE_TIME_FORMAT,
                GlobalVariable.PERSIAN_DATE_TIME_FORMAT2, GlobalVariable.TIME_ZONE_TEHRAN));
        // Status 1 is online, 2 is a temporary disconnection, and any other value is shown as
        // offline.
        int status = vehicle.getStatus() == 1 ? R.string.online_vehicle_fa
                : vehicle.getStatus() == 2 ? R.string.temporary_disconnection_fa : R.string.offline_vehicle_fa;
        binding.txtSheetStatus.setText(status);
    }

    /**
     * Info window of a vehicle marker (dialog_marker); setInfoFence replaces it for fence markers.
     */
    private void setInfoVehicle() {
        // getInfoWindow returns null, so the map draws its default frame around the view from
        // getInfoContents.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                try {
                    // The vehicle is looked up by the marker tag each time the window is built, so
                    // it shows the latest cached speed and time.
                    VehicleModel vehicle = GlobalVariable.CurrentVehicles.getVehicle(marker.getTag().toString());
                    DialogMarkerBinding markerBinding = DialogMarkerBinding.inflate(LayoutInflater.from(context));
                    markerBinding.txtBalloonTitle.setText(marker.getTitle());
                    markerBinding.txtBalloonDateTime.setText(DateTime.getPersianDateTime(vehicle.getDateTime(),
                            GlobalVariable.DATE_TIME_FORMAT, GlobalVariable.PERSIAN_DATE_TIME_FORMAT2, GlobalVariable.TIME_ZONE_TEHRAN));
                    markerBinding.txtBalloonSpeed.setText(Html.fromHtml("<span>" + vehicle.getSpeed() + "<small> km/h</small></span>"));
                    // 300 is what a tracker without a temperature sensor sends.
                    markerBinding.txtBalloonTemperature.setText(vehicle.getTemperature() == 300.0 ? "off" :
                            Html.fromHtml("<span>" + vehicle.getTemperature() + "<small> ℃</small></span>"));
                    return markerBinding.getRoot();
                } catch (Exception e) {
                    Log.e(TAG, "setInfoVehicle_e=" + e);
                }
                // Null makes the map use its default contents, the marker title.
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        });
    }

    /**
     * Public, with sheetVehicleId cleared as well, so EventBus updates no longer rewrite the
     * hidden sheet.
     */
    public void hiddenBottomSheet() {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetVehicleId = null;
    }

    /**
     * Draws the bitmap through a ColorMatrix with saturation 0 onto a new ARGB_8888 bitmap of the
     * same size; the original bitmap is not changed.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        new Canvas(bmpGrayscale).drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

    private void onClick() {
        binding.imbLayer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mapFunction.showPopupLayers(binding.imbLayer);
            }
        });
        binding.imbFence.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the list dialog in fence selection mode; its result draws the chosen
                // fences through activityResultLauncherFence.
                showChoice(GlobalVariable.StatusSelectFenceWithPoint, activityResultLauncherFence);
            }
        });
        // RecyclerMapAdapter has no click listener; its item views carry the card tag.
        binding.recyclerCards.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // A new listener is set each time a card view attaches. A company tag opens the
                // company list, and any other tag opens the group list.
                view.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (CARD_COMPANY.equals(v.getTag()))
                            showChoice(GlobalVariable.StatusSelectCompany, activityResultLauncherCompany);
                        else
                            showChoice(GlobalVariable.StatusSelectGroup, activityResultLauncherGroup);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    private void showChoice(int status, ActivityResultLauncher<Intent> launcher) {
        // Each list needs the network; without it only a warning dialog is shown, and it can be
        // dismissed.
        if (PrimaryFunction.internetConnectionAvailable(context)) {
            Intent intent = new Intent(context, DialogListChoice.class);
            // The status extra tells DialogListChoice which list to show.
            intent.putExtra(GlobalVariable.StatusButtonKey, status);
            launcher.launch(intent);
        } else
            Alerts.showWarningDialog(context, context.getResources().getString(R.string.not_connectivity_to_net), true);
    }
}
