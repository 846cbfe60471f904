/*
 * Lets the user pick a group, a vehicle, a date range and two stop thresholds, then fetches that
 * vehicle's route points, its stops, or both, and lists them in one RecyclerView. The confirm
 * button's checks lead to showReport, which picks the request from the checked radio button and
 * stores the mode in routeType. The showRoute and showStop callbacks read routeType later; in the
 * both mode, showRoute moves on to showStop after a point response, an error or a thrown
 * exception. Results go to the host activity through RouteTypeInterface, with the two thresholds
 * parsed from the edit fields. The lists, routeType, the loader dialog and the disposable are
 * state shared by these callbacks, and the static vehicleId is shared by every instance.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.RecyclerPointListAdapter;
import com.brirotro.fanus_tracker.adapter.RecyclerStopsListAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentDrawerShowRouteBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.PointListModel;
import com.brirotro.fanus_tracker.models.StopPointListModel;
import com.brirotro.fanus_tracker.repository.VehicleRepo;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.google.android.material.navigation.NavigationView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DrawerShowRouteFragment extends Fragment implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Log tag used by the Logcat error lines in onAttach and in the request catch blocks.
     */
    String TAG = "DrawerShowRouteFragment_tag";
    FragmentDrawerShowRouteBinding binding;
    VehicleRepo vehicleRepo;
    private RecyclerPointListAdapter recyclerPointListAdapter;
    private RecyclerStopsListAdapter recyclerStopListAdapter;
    /**
     * Starts at the value of statusPoint_StopList, but showReport overwrites it before any request
     * is sent.
     */
    private int routeType = 2;
    /**
     * Results of the last responses. They are replaced with new lists rather than refilled in
     * place, so an adapter built earlier keeps the list it was given.
     */
    List<PointListModel> pointListModels = new ArrayList<>();
    List<StopPointListModel> stopPointListModels = new ArrayList<>();
    /**
     * Codes passed as typeRoute to RouteTypeInterface.routeType: 0 for points only, 1 for stops
     * only, 2 for both, and -1 when nothing was found.
     */
    int statusPointList = 0, statusStopList = 1, statusPoint_StopList = 2, statusNotFound = -1;
    /**
     * Set in onAttach from getActivity, so it holds the host activity; initialize casts it to
     * Activity for Alerts.
     */
    private Context appContext;
    /**
     * Static, so one value is shared by all instances of this fragment and outlives any single
     * one; an empty string means no vehicle is chosen.
     */
    private static String vehicleId = "";
    /**
     * Shown by showReport and dismissed in every result, error and catch path of both requests.
     */
    private AlertDialog dotsLoader;
    private Alerts alertsDialog;
    /**
     * The host activity seen as a listener; it stays null if the cast in onAttach fails.
     */
    private RouteTypeInterface routeTypeInterface;
    /**
     * The running point or stop request, disposed with the view.
     */
    private Disposable disposable;

    /**
     * The id goes into the static field, not into the arguments bundle, which stays empty.
     */
    static public DrawerShowRouteFragment newInstance(String vId) {
        DrawerShowRouteFragment fragment = new DrawerShowRouteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        vehicleId = vId;
        return fragment;
    }

    /**
     * One launcher for each DialogListChoice picker. Both are registered in onCreate because
     * registerForActivityResult has to be called before the fragment is started.
     */
    ActivityResultLauncher<Intent> activityResultLauncherVehicle, activityResultLauncherGroup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init groupName activityResultLauncher
        activityResultLauncherGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // A new group makes the chosen vehicle stale, so vehicleId, the
                            // vehicle text and HomeFragment.select_vid are cleared, the shown list
                            // is emptied, and vehicleRepo.getVehicle is called with null.
                            PrimaryFunction.setGroup(appContext, data, binding.linFilter.txtGroup);
                            vehicleId = "";
                            clearStopPointList();
                            binding.linFilter.txtVehicle.setText("");
                            HomeFragment.select_vid = "";
                            vehicleRepo.getVehicle(null);
                        }
                    }
                });

        // init vehicleName activityResultLauncher
        activityResultLauncherVehicle = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setVehicle(data, binding.linFilter.txtVehicle);
                            // The id is read from the tag on txtVehicle after setVehicle has run,
                            // so this line must stay after it.
                            vehicleId = binding.linFilter.txtVehicle.getTag().toString();
                        }
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initialize and onClick run, because both reach every
        // view through it; setFragment gives the layout's data binding a reference to this
        // fragment.
        binding = FragmentDrawerShowRouteBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field holds only the most recent subscription. Disposing it stops that request's
        // callbacks from reaching the binding once the view is gone.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set only on the first attach, so the first host activity is the one kept.
        if (appContext == null) {
            appContext = getActivity();
        }
        try {
            // The host must implement RouteTypeInterface. If it doesn't, the failure is only
            // logged and routeTypeInterface stays null.
            routeTypeInterface = (RouteTypeInterface) appContext;
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach: onAttach:" + e);
        }
    }

    private void initialize() {
        // Restores the filter defaults: the group name from GlobalVariable, the thresholds from
        // SharedVariables, the date buttons from DateTime.setFilterTime, and the vehicle's driver
        // name.
        vehicleRepo = new VehicleRepo(appContext);
        alertsDialog = new Alerts((Activity) appContext);
        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());
        // The thresholds are stored as ints and shown as text; showStop and the callbacks turn
        // them back into ints with Integer.parseInt.
        binding.editMinStopSpeed.setText(String.valueOf(SharedVariables.getInt(SharedVariables.stopSpeedThreshold)));
        binding.editMinStopDuration.setText(String.valueOf(SharedVariables.getInt(SharedVariables.stopTimeThreshold)));
        DateTime.setFilterTime(binding.btnFromDateTime, binding.btnToDateTime);
        // set name of vehicle
        String vehicleDriver = "";
        // The driver name stays empty when no vehicle list is loaded or the id isn't in it, for
        // example while vehicleId is still an empty string.
        if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getVehicle(vehicleId) != null) {
            vehicleDriver = GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getDriver();
        }
        binding.linFilter.txtVehicle.setText(vehicleDriver);

        // Each new view starts with empty lists, so results from an earlier view aren't shown
        // again by the radio buttons.
        if (pointListModels != null) {
            pointListModels.clear();
        }
        if (stopPointListModels != null) {
            stopPointListModels.clear();
        }

        binding.recRoute.setLayoutManager(new LinearLayoutManager(appContext));
        // Switching radio buttons shows the cached list of that type without a new request. An
        // empty list detaches the adapter.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.r_btn_show_route:
                    if (pointListModels != null && pointListModels.size() > 0) {
                        recyclerPointListAdapter = new RecyclerPointListAdapter(appContext, pointListModels, routeTypeInterface);
                        binding.recRoute.setAdapter(recyclerPointListAdapter);
                    } else {
                        binding.recRoute.setAdapter(null);
                    }
                    break;

                case R.id.r_btn_show_stop: {
                    if (stopPointListModels != null && stopPointListModels.size() > 0) {
                        recyclerStopListAdapter = new RecyclerStopsListAdapter(appContext, stopPointListModels, routeTypeInterface);
                        binding.recRoute.setAdapter(recyclerStopListAdapter);
                    } else {
                        binding.recRoute.setAdapter(null);

                    }
                    break;
                }
                // The both mode never fills the list here or in the success paths; its results go
                // only to the host.
                case R.id.r_btn_show_both_rs:
                    binding.recRoute.setAdapter(null);
                    break;
            }
        });
    }

    private void onClick() {
        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a connection, a warning dialog is shown and the picker is not opened.
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    // StatusButtonKey tells DialogListChoice which list to offer; the result
                    // returns to the vehicle callback registered in onCreate.
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicle);
                    activityResultLauncherVehicle.launch(intent);
                } else {
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });

        binding.linFilter.txtGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectGroup);
                    activityResultLauncherGroup.launch(intent);
                } else {
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });

        binding.btnConfirmDateReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks run in this order: a vehicle is chosen, the date range passes
                // DateTime.checkDates, then CurrentVehicles is loaded and holds the vehicle. If
                // CurrentVehicles is null or lacks it, the click does nothing.
                if (vehicleId != null && !vehicleId.equals("")) {
                    // The dates are compared as the string tags on the two date buttons, which
                    // setFilterTime and setDateTimeToButton fill.
                    if (DateTime.checkDates(binding.btnFromDateTime.getTag().toString(), binding.btnToDateTime.getTag().toString())) {
                        if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getVehicle(vehicleId) != null) {
                            // A true result from isExpireCreditDate runs the report; false shows
                            // the credit-date warning instead.
                            if (DateTime.isExpireCreditDate(GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getCreditDate())) {
                                showReport();
                            } else {
                                Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.expiration_credit_date_error), true);
                            }
                        }
                    } else {
                        Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.error_check_date));
                    }
                } else {
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_td_error_driver), true);

                }
            }
        });

        binding.btnFromDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picked value is written onto the button by setDateTimeToButton; the confirm
                // checks later read this button's tag.
                DateTime.showDatePicker(appContext, calendar -> PrimaryFunction.setDateTimeToButton(calendar, binding.btnFromDateTime));
            }
        });

        binding.btnToDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DateTime.showDatePicker(appContext, calendar -> PrimaryFunction.setDateTimeToButton(calendar, binding.btnToDateTime));
            }
        });
    }


    /**
     * Needs non-empty date tags and non-empty thresholds. The loader is shown and routeType is set
     * before the request, because the callbacks decide what to do from routeType. If no radio
     * button is checked, nothing happens and no loader appears.
     */
    private void showReport() {
        if (!binding.btnFromDateTime.getTag().toString().equals("") && !binding.btnToDateTime.getTag().toString().equals("")) {
            // An empty field is caught here because showStop and the callbacks parse both fields
            // with Integer.parseInt.
            if (!binding.editMinStopSpeed.getText().toString().equals("") && !binding.editMinStopDuration.getText().toString().equals("")) {
                if (binding.rBtnShowRoute.isChecked()) {
                    dotsLoader = alertsDialog.showDotsLoader();
                    routeType = statusPointList;
                    showRoute();
                } else if (binding.rBtnShowStop.isChecked()) {
                    dotsLoader = alertsDialog.showDotsLoader();
                    routeType = statusStopList;
                    showStop();
                } else if (binding.rBtnShowBothRs.isChecked()) {
                    dotsLoader = alertsDialog.showDotsLoader();
                    routeType = statusPoint_StopList;
                    // The list is cleared up front because the both mode puts nothing in it while
                    // the two chained requests run.
                    binding.recRoute.setAdapter(null);
                    showRoute();
                }
            } else {
                Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_ss_error_min_duration), true);

            }
        } else {
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.error_get_rote_date), true);
        }
    }

    private void showRoute() {
        // Both lists are reset so that, in the both mode, stops from an earlier report can't reach
        // the host together with the new points.
        pointListModels = new ArrayList<>();
        stopPointListModels = new ArrayList<>();
        String fromDate, toDate;
        fromDate = binding.btnFromDateTime.getTag().toString();
        toDate = binding.btnToDateTime.getTag().toString();

        try {
            APIService requestInterface = ApiClient.getClient(appContext).create(APIService.class);
            // The request runs on the io scheduler and is observed on the main thread, so the
            // callbacks can touch the views.
            requestInterface.getPointList(PrimaryFunction.getToken(), vehicleId, fromDate, toDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<PointListModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Response<List<PointListModel>> listResponse) {
                            int code = listResponse.code();
                            if (code == 200) {
                                // A 200 with a null body gives an empty list. Only the points-only
                                // mode with at least one point updates the adapter and the host;
                                // for example, 0 points there shows nothing and sends nothing. In
                                // the both mode the points are kept for showStop to send along
                                // with the stops.
                                pointListModels = new ArrayList<>();
                                List<PointListModel> body = listResponse.body();
                                if (body != null) {
                                    pointListModels.addAll(body);
                                }
                                int pointSize = pointListModels.size();
                                if (routeType == statusPointList && pointSize > 0) {
                                    recyclerPointListAdapter = new RecyclerPointListAdapter(appContext, pointListModels, routeTypeInterface);
                                    binding.recRoute.setAdapter(recyclerPointListAdapter);
                                    routeTypeInterface.routeType(routeType, pointListModels, null, Integer.parseInt(binding.editMinStopSpeed.getText().toString())
                                            , Integer.parseInt(binding.editMinStopDuration.getText().toString()));
                                }
                            } else if (code == 404) {
                                // For a 404, an empty list is shown, and the host receives
                                // statusNotFound with null lists and the current thresholds.
                                if (stopPointListModels != null) {
                                    stopPointListModels.clear();
                                    recyclerStopListAdapter = new RecyclerStopsListAdapter(appContext, stopPointListModels, routeTypeInterface);
                                    binding.recRoute.setAdapter(recyclerStopListAdapter);
                                } else if (pointListModels != null) {
                                    pointListModels.clear();
                                    recyclerPointListAdapter = new RecyclerPointListAdapter(appContext, pointListModels, routeTypeInterface);
                                    binding.recRoute.setAdapter(recyclerPointListAdapter);
                                }
                                routeTypeInterface.routeType(statusNotFound, null, null, Integer.parseInt(binding.editMinStopSpeed.getText().toString())
                                        , Integer.parseInt(binding.editMinStopDuration.getText().toString()));
                                Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.no_points_warning));
                            }

                            // Any response code other than 200 or 404 leaves the list and the host
                            // untouched. In the both mode the stop request follows whatever the
                            // point response was, so a 404 for points still fetches stops.
                            dotsLoader.dismiss();
                            if (routeType == statusPoint_StopList) {
                                showStop();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a failed request, a toast is shown, and the both mode still moves
                            // on to the stop request.
                            Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                            dotsLoader.dismiss();
                            if (routeType == statusPoint_StopList) {
                                showStop();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // The exception is written to the log file and to Logcat, and the both mode still
            // moves on to the stop request.
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " vehicle point list " + e);
            Log.e(TAG, "get_vehicle_point_catch=" + e);
            dotsLoader.dismiss();
            if (routeType == statusPoint_StopList) {
                showStop();
            }
        }
    }

    /**
     * Empties the stop list and shows it empty; the point list is used only when the stop list is
     * null.
     */
    private void clearStopPointList() {
        if (stopPointListModels != null) {
            stopPointListModels.clear();
            recyclerStopListAdapter = new RecyclerStopsListAdapter(appContext, stopPointListModels, routeTypeInterface);
            binding.recRoute.setAdapter(recyclerStopListAdapter);
        } else if (pointListModels != null) {
            pointListModels.clear();
            recyclerPointListAdapter = new RecyclerPointListAdapter(appContext, pointListModels, routeTypeInterface);
            binding.recRoute.setAdapter(recyclerPointListAdapter);
        }
    }

    /**
     * The thresholds are parsed once for the request. The host calls in the callbacks parse the
     * fields again when the response arrives, so they pass whatever the fields hold at that
     * moment.
     */
    private void showStop() {
        String fromDate, toDate;
        fromDate = binding.btnFromDateTime.getTag().toString();
        toDate = binding.btnToDateTime.getTag().toString();
        int speedThreshold = Integer.parseInt(binding.editMinStopSpeed.getText().toString());
        int timeThreshold = Integer.parseInt(binding.editMinStopDuration.getText().toString());

        try {
            APIService requestInterface = ApiClient.getClient(appContext).create(APIService.class);
            // Sends the token, vehicle id, both date tags and both thresholds. As in showRoute,
            // the work is done on io and the results are delivered on the main thread.
            requestInterface.getStopList(PrimaryFunction.getToken(), vehicleId, fromDate, toDate, speedThreshold, timeThreshold)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<StopPointListModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Response<List<StopPointListModel>> listResponse) {
                            int code = listResponse.code();
                            if (code == 200) {
                                // In the stops-only mode, the adapter is set only for a non-empty
                                // list, but the host is always called. In the both mode the host
                                // gets both lists; for example, 120 points and 5 stops give
                                // routeType(2, points, stops, speed, duration).
                                stopPointListModels = new ArrayList<>();
                                if (listResponse.body() != null) {
                                    stopPointListModels.addAll(listResponse.body());
                                }
                                int stopSize = stopPointListModels.size();
                                if (routeType == statusStopList) {
                                    if (stopSize > 0) {
                                        recyclerStopListAdapter = new RecyclerStopsListAdapter(appContext, stopPointListModels, routeTypeInterface);
                                        binding.recRoute.setAdapter(recyclerStopListAdapter);
                                    }
                                }
                                if (routeType == statusStopList) {
                                    routeTypeInterface.routeType(routeType, null, stopPointListModels, Integer.parseInt(binding.editMinStopSpeed.getText().toString())
                                            , Integer.parseInt(binding.editMinStopDuration.getText().toString()));
                                } else {
                                    routeTypeInterface.routeType(routeType, pointListModels, stopPointListModels, Integer.parseInt(binding.editMinStopSpeed.getText().toString())
                                            , Integer.parseInt(binding.editMinStopDuration.getText().toString()));
                                }
                            } else if (code == 404) {
                                // For a 404, the list is emptied and a warning is shown.
                                // Stops-only sends statusNotFound, while the both mode still sends
                                // the points from showRoute with null stops.
                                clearStopPointList();
                                Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.no_stop_points_warning));

                                if (routeType == statusStopList) {
                                    routeTypeInterface.routeType(statusNotFound, null, null, Integer.parseInt(binding.editMinStopSpeed.getText().toString())
                                            , Integer.parseInt(binding.editMinStopDuration.getText().toString()));
                                } else {
                                    routeTypeInterface.routeType(routeType, pointListModels, null, Integer.parseInt(binding.editMinStopSpeed.getText().toString())
                                            , Integer.parseInt(binding.editMinStopDuration.getText().toString()));
                                }
                            }
                            // Reached for every response code, so the loader closes even for codes
                            // this method ignores.
                            dotsLoader.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a failed request, only the loader and a toast react; the host is
                            // not called.
                            dotsLoader.dismiss();
                            Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " vehicle stop list " + e);
            Log.e(TAG, "get_vehicle_stop_catch=" + e);
            dotsLoader.dismiss();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Returning false means the menu item is not shown as selected.
        return false;
    }

    /**
     * Implemented by the host activity, which onAttach casts it to. The adapters receive it as
     * well; routeType carries a mode code, the lists and the two thresholds.
     */
    public interface RouteTypeInterface {
        void routeType(int typeRoute, List<PointListModel> pointListModels, List<StopPointListModel> stopPointListModels, int minStopSpeed, int minStopTime);

        void stopModel(int position, StopPointListModel stopPointListModel);

        void pointModel(int position, PointListModel pointListModel);
    }
}
