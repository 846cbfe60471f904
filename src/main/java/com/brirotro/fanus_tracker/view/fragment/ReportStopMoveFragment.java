/*
 * Builds a stop/move report screen: the user picks a group, a vehicle, optional fences, a date
 * range, a minimum stop speed and a minimum stop duration, then the fragment asks the server for
 * the report and lists the result. onCreate registers three result launchers for the
 * DialogListChoice picker, and onCreateView inflates the layout, fills defaults in initialize and
 * wires listeners in onClick. The confirm button checks the dates, vehicle and credit date, then
 * showReport parses the thresholds and getStopMoveList sends the request through RxJava, filling
 * the list on success. The selected vehicle id and fence ids live in the statics
 * ReportFragment.SelectVId and GlobalVariable.FenceIds, which other screens can also read or
 * change.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.ReportStopMoveAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentReportStopMoveBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.StopMoveModel;
import com.brirotro.fanus_tracker.repository.VehicleRepo;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ReportStopMoveFragment extends Fragment {
    String TAG = "ReportStopMoveFragment_tag";

    /***
     * creates a new instance of this fragment
     */
    public static ReportStopMoveFragment newInstance() {
        // The Bundle is empty, but setting it means getArguments() returns a non-null object for
        // this fragment.
        ReportStopMoveFragment fragment = new ReportStopMoveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //defines
    FragmentReportStopMoveBinding binding;
    private Context appContext;
    private String vehicleId;
    /**
     * Both thresholds are only set in showReport from the edit fields and are sent unchanged to
     * reportStopMove.
     */
    private int minStopSpeed = 0;
    private int minStopDuration = 0;
    /**
     * Launchers must be registered in onCreate, before the fragment is started, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncherGroup;
    ActivityResultLauncher<Intent> activityResultLauncherVehicle;
    ActivityResultLauncher<Intent> activityResultLauncherFence;

    // define class
    private ReportStopMoveAdapter rsmAdapter;
    private Alerts alertsDialog;
    // The running report request, disposed with the view.
    private Disposable reportDisposable;
    /**
     * The same list instance is given to the adapter, so clearing it and calling
     * notifyDataSetChanged empties the shown list without a new adapter.
     */
    List<StopMoveModel> stopMoveModels = new ArrayList<>();

    //repositories
    VehicleRepo vehicleRepo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get data from choice activity
        activityResultLauncherGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null)
                            return;
                        // A new group clears the vehicle in the static id, the local id and the
                        // text field, so a vehicle picked under the old group is not carried into
                        // the next report; the vehicle list is then reloaded.
                        PrimaryFunction.setGroup(appContext, data, binding.linFilter.txtGroup);
                        //reset vehicle selected
                        ReportFragment.SelectVId = "";
                        binding.linFilter.txtVehicle.setText("");
                        vehicleId = "";
                        //get all vehicle list
                        vehicleRepo.getVehicle(null);
                    }
                });

        activityResultLauncherVehicle = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null)
                            return;
                        PrimaryFunction.setVehicle(data, binding.linFilter.txtVehicle);
                        // The id is read from the vehicle field's tag after setVehicle runs and
                        // stored in the static SelectVId, which is what the confirm button reads.
                        ReportFragment.SelectVId = binding.linFilter.txtVehicle.getTag().toString();
                    }
                });
        activityResultLauncherFence = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null)
                            return;
                        // The chosen fences are only shown in txtSelectedFences here; the request
                        // itself sends GlobalVariable.FenceIds.
                        PrimaryFunction.setFences(data, binding.txtSelectedFences);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportStopMoveBinding.inflate(inflater, container, false);
        // Exposes this fragment to data binding expressions in the layout.
        binding.setFragment(this);
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // appContext is the host activity and is later cast to Activity in initialize and on the
        // title click, so the fragment must be hosted by an Activity.
        if (appContext == null)
            appContext = getActivity();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a late response from reaching onNext after the view and binding are
        // gone.
        if (reportDisposable != null)
            reportDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the global fence filter when this fragment is destroyed, so the next report
        // screen starts without it.
        GlobalVariable.FenceIds = "";
        super.onDestroy();
    }

    private void initialize() {
        // Hides the main bottom navigation while this report is open.
        MainActivity.BottomNavigationInterface.setVisibility(false);
        // init defines
        alertsDialog = new Alerts((Activity) appContext);
        //init repository
        vehicleRepo=new VehicleRepo(appContext);

        //fill group text box
        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());

        //set min speed & duration speed
        binding.editMinStopSpeed.setText(String.valueOf(SharedVariables.getInt(SharedVariables.stopSpeedThreshold)));
        // Both thresholds are prefilled from stored settings; the user may edit them before
        // confirming.
        binding.editMinStopDuration.setText(String.valueOf(SharedVariables.getInt(SharedVariables.stopTimeThreshold)));

        //set date times on btn
        DateTime.setFilterTime(binding.btnFromDateTime, binding.btnToDateTime);

        try {
            // When a vehicle id is already kept in the static SelectVId, its driver name is shown
            // in the vehicle field; any exception during the lookup is only logged and the field
            // is left as it was.
            if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("") && GlobalVariable.CurrentVehicles != null) {
                String driver = GlobalVariable.CurrentVehicles.getVehicle(ReportFragment.SelectVId).getDriver();
                binding.linFilter.txtVehicle.setText(driver);
            }
        }catch (Exception e){
            Log.e(TAG,"not_vid_catch="+ReportFragment.SelectVId+" e="+e);
        }

        //setup list report stop move
        binding.recReportSm.setLayoutManager(new LinearLayoutManager(appContext));
        // This adapter wraps stopMoveModels itself, not a copy.
        rsmAdapter = new ReportStopMoveAdapter(appContext, stopMoveModels);
        binding.recReportSm.setAdapter(rsmAdapter);


        //check if vehicle all not init at main activity
        if (GlobalVariable.CurrentVehicles == null || GlobalVariable.CurrentVehicles.getVehicleList() == null) {
            //get all vehicle list
            vehicleRepo.getVehicle(null);
        }
    }

    private void onClick() {
        //confirm report
        binding.btnConfirmDateReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //reset variable
                stopMoveModels.clear();
                // Old results are cleared on every click, even when validation below fails.
                rsmAdapter.notifyDataSetChanged();

                // The date buttons' tags hold the date strings; if checkDates rejects the pair,
                // only a snackbar is shown.
                if (DateTime.checkDates(binding.btnFromDateTime.getTag().toString(), binding.btnToDateTime.getTag().toString())) {
                    if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("")) {
                        // The static id takes precedence; the local vehicleId is used only when
                        // the static one is empty. After a group change both are empty, so the
                        // missing-driver warning appears.
                        vehicleId = ReportFragment.SelectVId;
                    }
                    if (vehicleId != null && !vehicleId.equals("")) {
                        // A request is sent only when the vehicle is found in CurrentVehicles and
                        // isExpireCreditDate returns true for its credit date; otherwise the
                        // credit warning is shown, or nothing happens when the vehicle is not
                        // found.
                        if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getVehicle(vehicleId) != null){
                            if (DateTime.isExpireCreditDate(GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getCreditDate()))
                                showReport();
                            else
                                Alerts.showWarningDialog(appContext,appContext.getResources().getString(R.string.expiration_credit_date_error),true);
                        }
                    }else {
                        Alerts.showWarningDialog(appContext,appContext.getResources().getString(R.string.report_td_error_driver),true);
                    }
                } else {
                    Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.error_check_date));
                }
            }
        });

        //exit fragment
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });

        //get fences
        binding.btnGetFences.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the picker in fence mode; the result arrives in
                // activityResultLauncherFence.
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectFenceWithoutPoint);
                activityResultLauncherFence.launch(intent);
            }
        });

        //vehicle
        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The vehicle and group pickers need a network connection, while the fence picker
                // has no such check.
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicle);
                    activityResultLauncherVehicle.launch(intent);
                } else {
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });

        //group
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

        //start date
        binding.btnFromDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picked calendar is written to the button, whose tag is later read as the
                // start date.
                DateTime.showDatePicker(appContext, calendar -> PrimaryFunction.setDateTimeToButton(calendar, binding.btnFromDateTime));
            }
        });
        //end date
        binding.btnToDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DateTime.showDatePicker(appContext, calendar -> PrimaryFunction.setDateTimeToButton(calendar, binding.btnToDateTime));
            }
        });
    }

    private void showReport() {
        try {
            // Empty or non-integer text such as "" or "5.5" throws NumberFormatException and shows
            // a warning with no request; "15" gives 15. If the speed parses but the duration
            // fails, minStopSpeed keeps the new value.
            minStopSpeed = Integer.parseInt(binding.editMinStopSpeed.getText().toString());
            minStopDuration = Integer.parseInt(binding.editMinStopDuration.getText().toString());
            stopMoveModels.clear();
            rsmAdapter.notifyDataSetChanged();
            //get stop move list
            getStopMoveList();
        } catch (NumberFormatException nfe) {
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_sm_error_min_speed), true);
        }
    }

    private void getStopMoveList() {
        // The loader is dismissed on each exit path: after onNext, in onError and in the catch
        // block.
        AlertDialog dotsLoader = alertsDialog.showDotsLoader();
        String fromDate = binding.btnFromDateTime.getTag().toString();
        String toDate = binding.btnToDateTime.getTag().toString();
        // Removes one trailing comma, so "3,7," becomes "3,7" but "3,," becomes "3,"; an empty
        // value becomes null so the API gets null rather than "". The result is written back to
        // the global.
        if (GlobalVariable.FenceIds!=null&&!GlobalVariable.FenceIds.equals(""))
            GlobalVariable.FenceIds=GlobalVariable.FenceIds.endsWith(",")?GlobalVariable.FenceIds.substring(0,GlobalVariable.FenceIds.length()-1):GlobalVariable.FenceIds;
        else
            GlobalVariable.FenceIds=null;
        // Sent as the shift flag of the request.
        boolean shift=binding.chkIsShift.isChecked();

        Log.i(TAG,"response_get_report_stop_move="+vehicleId+","+fromDate+","+toDate+" ,fenceIds="+GlobalVariable.FenceIds+" ,shift="+shift+" ,speed="+minStopSpeed+" ,dur="+minStopDuration);

        // The call runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views. This catch only covers exceptions thrown while building or
        // subscribing; network failures go to onError.
        try {
            //call api
            ApiClient.getClient(appContext)
                    .create(APIService.class)
                    .reportStopMove(PrimaryFunction.getToken(), vehicleId, fromDate, toDate,GlobalVariable.FenceIds, minStopSpeed, minStopDuration,shift)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<StopMoveModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroyView can cancel a request still in flight.
                            reportDisposable = d;
                        }

                        @Override
                        public void onNext(Response<List<StopMoveModel>> response) {
                            // Only 200, 404 and 500 are handled; any other code, or a 200 with a
                            // null body, just closes the loader with no message.
                            switch (response.code()) {
                                case 200:
                                    List<StopMoveModel> smFounds = response.body();
                                    if (smFounds != null)
                                        fillRecycler(smFounds);
                                    break;

                                case 404:
                                    Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_not_found_404));
                                    break;
                                case 500:
                                    Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server_500));
                                    break;
                            }
                            dotsLoader.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reached on transport or parsing failures, which show a generic
                            // server error.
                            dotsLoader.dismiss();
                            Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Writes the failure to the log file on storage as well as to logcat.
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " get report stop move list " + e);
            Log.i(TAG, "get_report_stop_move=" + e);
            dotsLoader.dismiss();
        }
    }

    private void fillRecycler(List<StopMoveModel> stopMoveModelList) {
        // The list was cleared before the request, so after this it holds only the response rows;
        // a new adapter is set on the same list instead of notifying the old one.
        stopMoveModels.addAll(stopMoveModelList);
        rsmAdapter = new ReportStopMoveAdapter(appContext, stopMoveModels);
        binding.recReportSm.setAdapter(rsmAdapter);
    }
}
