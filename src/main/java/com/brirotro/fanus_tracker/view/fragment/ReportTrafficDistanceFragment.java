/*
 * Lets the user pick a group, a vehicle, fences, a date range and two stop thresholds, then
 * requests a traffic-distance report for that vehicle and lists the returned rows in a
 * RecyclerView. The pickers return through three activity-result launchers registered in onCreate,
 * which write into the filter views and into the shared static ReportFragment.SelectVId. The
 * confirm button checks the dates, the vehicle and its credit date, then showReport parses the
 * thresholds and getTrafficDistanceList sends the Retrofit call on an RxJava io thread, passing a
 * 200 body to fillRecycler on the main thread. The list given to the adapter is the one the
 * fragment clears and refills, each change followed by notifyDataSetChanged.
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
import com.brirotro.fanus_tracker.adapter.ReportTrafficDistanceAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentReportTrafficDistanceBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.TrafficDistanceModel;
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

public class ReportTrafficDistanceFragment extends Fragment {

    String TAG = "ReportTrafficDistanceFragment_tag";
    /**
     * Requests the vehicle list when the cache is missing or the group changes.
     */
    VehicleRepo vehicleRepo;
    /**
     * Builds the dots loader shown while a report request runs.
     */
    private Alerts alertsDialog;
    // The running report request, disposed with the view.
    private Disposable reportDisposable;
    private ReportTrafficDistanceAdapter rtdAdapter;
    FragmentReportTrafficDistanceBinding binding;
    /**
     * All three are registered in onCreate, before the fragment is started, as the Activity Result
     * API requires, and each receives a DialogListChoice result.
     */
    ActivityResultLauncher<Intent> activityResultLauncherGroup, activityResultLauncherVehicle, activityResultLauncherFence;
    /**
     * Set once in onAttach to the host activity and later cast to Activity, so it must stay an
     * Activity.
     */
    private Context appContext;
    /**
     * The id sent with the request; copied from SelectVId when confirm is pressed and cleared when
     * the group changes.
     */
    private String vehicleId;
    /**
     * Zero only until showReport parses the edit fields.
     */
    private int minStopSpeed = 0;
    private int minStopDuration = 0;
    /**
     * Rows shown by the adapter; cleared before each report and appended to by fillRecycler.
     */
    List<TrafficDistanceModel> trafficDistanceModels = new ArrayList<>();

    /**
     * Takes no parameters, so the arguments bundle is empty.
     */
    public static ReportTrafficDistanceFragment newInstance() {
        ReportTrafficDistanceFragment fragment = new ReportTrafficDistanceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //activity result for get group response into edit text group
        activityResultLauncherGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled picker or a result without data leaves the filter as it was.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent dataResult = result.getData();
                        if (dataResult != null) {
                            PrimaryFunction.setGroup(appContext, dataResult, binding.linFilter.txtGroup);

                            //clear the vehicle so another vehicle has to be selected for the new group
                            ReportFragment.SelectVId = "";
                            binding.linFilter.txtVehicle.setText("");
                            vehicleId = "";

                            //group changed, request vehicles again
                            vehicleRepo.getVehicle(null);
                        }
                    }
                });

        //activity result for get vehicle response into edit text vehicle
        activityResultLauncherVehicle = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent dataResult = result.getData();
                        if (dataResult != null) {
                            PrimaryFunction.setVehicle(dataResult, binding.linFilter.txtVehicle);

                            // Reads the vehicle id from the tag of txtVehicle, so it depends on
                            // setVehicle having put a tag there; getTag() returning null would
                            // throw here.
                            ReportFragment.SelectVId = binding.linFilter.txtVehicle.getTag().toString();
                        }
                    }
                });

        //activity result for get fence response
        activityResultLauncherFence = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent dataResult = result.getData();
                        if (dataResult != null) {
                            // Only the fence text view is updated here; the request reads
                            // GlobalVariable.FenceIds, not this text.
                            PrimaryFunction.setFences(dataResult, binding.txtSelectedFences);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new binding and a new adapter are built each time the view is recreated, while the row
        // list field is reused.
        binding = FragmentReportTrafficDistanceBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        initialize();
        onClick();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach sets the context, so it keeps the first activity the fragment was
        // attached to.
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending report keeps its callbacks from running after the view is gone;
        // the field is null if no report was requested.
        if (reportDisposable != null)
            reportDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // FenceIds is global, so it is cleared here so that a later report screen does not start
        // with this screen's fences.
        GlobalVariable.FenceIds = "";
        super.onDestroy();
    }

    private void initialize() {
        // Hides the bottom navigation while this screen is shown.
        MainActivity.BottomNavigationInterface.setVisibility(false);

        // The cast relies on appContext being the activity that onAttach stored.
        alertsDialog = new Alerts((Activity) appContext);
        vehicleRepo = new VehicleRepo(appContext);

        //set current group to group text
        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());

        //fill stop speed and stop duration from the saved thresholds
        binding.editMinStopSpeed.setText(String.valueOf(SharedVariables.getInt(SharedVariables.stopSpeedThreshold)));
        // Prefills the thresholds from saved settings; showReport parses these same fields.
        binding.editMinStopDuration.setText(String.valueOf(SharedVariables.getInt(SharedVariables.stopTimeThreshold)));

        //set initial filter time on the date buttons
        DateTime.setFilterTime(binding.btnFromDateTime, binding.btnToDateTime);

        // If the vehicle lookup fails, for example getVehicle returns null for an id not in the
        // cache so getDriver() throws, the vehicle text stays empty and only a log entry is
        // written.
        try {
            if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("") && GlobalVariable.CurrentVehicles != null) {
                //set driver to vehicle text
                String driver = GlobalVariable.CurrentVehicles.getVehicle(ReportFragment.SelectVId).getDriver();
                binding.linFilter.txtVehicle.setText(driver);
            }
        } catch (Exception e) {
            Log.e(TAG, "not_vid_catch=" + ReportFragment.SelectVId + " e=" + e);
        }

        //initialize recycler to view traffic distance report
        binding.recReportTd.setLayoutManager(new LinearLayoutManager(appContext));
        // The adapter receives the fragment's own list, which confirm clears and fillRecycler
        // fills.
        rtdAdapter = new ReportTrafficDistanceAdapter(appContext, trafficDistanceModels);
        binding.recReportTd.setAdapter(rtdAdapter);

        // Loads vehicles only when the cache is absent, so that confirm can find the selected
        // vehicle and its credit date.
        if (GlobalVariable.CurrentVehicles == null || GlobalVariable.CurrentVehicles.getVehicleList() == null)
            vehicleRepo.getVehicle(null);
    }

    private void onClick() {
        //back activity by click on title
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });

        binding.btnConfirmDateReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Old rows are removed before validation, so a failed check leaves the list empty.
                trafficDistanceModels.clear();
                rtdAdapter.notifyDataSetChanged();

                // The dates are read from the tags of the two date buttons, the same values sent
                // with the request.
                if (DateTime.checkDates(binding.btnFromDateTime.getTag().toString(), binding.btnToDateTime.getTag().toString())) {
                    // A non-empty SelectVId overrides vehicleId; an empty one keeps whatever
                    // vehicleId already holds.
                    if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals(""))
                        vehicleId = ReportFragment.SelectVId;
                    if (vehicleId != null && !vehicleId.equals("")) {
                        // If the id is not in the cached vehicles, or they are not loaded, no
                        // warning is shown and no request is made.
                        if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getVehicle(vehicleId) != null) {
                            Log.i(TAG, "dateTime_Credit=" + GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getCreditDate());
                            // The report runs only when isExpireCreditDate returns true; false
                            // shows the credit-date warning instead.
                            if (DateTime.isExpireCreditDate(GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getCreditDate())) {
                                showReport();
                            } else
                                Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.expiration_credit_date_error), true);
                        }
                    } else {
                        // Reached when no vehicle was chosen at all.
                        Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_td_error_driver), true);
                    }
                } else {
                    Alerts.showSnackBar(appContext, binding.getRoot(),
                            appContext.getResources().getString(R.string.error_check_date));
                }
            }
        });

        //get fence
        binding.btnGetFences.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the shared list picker in fence-without-point mode; unlike the vehicle and
                // group pickers, this one does not check connectivity first.
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectFenceWithoutPoint);
                activityResultLauncherFence.launch(intent);
            }
        });

        //start DialogListChoice to get vehicle list
        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a connection the picker is not opened and a warning is shown.
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicle);
                    activityResultLauncherVehicle.launch(intent);
                } else {
                    Alerts.showWarningDialog(appContext, appContext.getResources()
                            .getString(R.string.not_connectivity_to_net), true);
                }
            }
        });

        //start DialogListChoice to get group list
        binding.linFilter.txtGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectGroup);
                    activityResultLauncherGroup.launch(intent);
                } else {
                    Alerts.showWarningDialog(appContext, appContext.getResources()
                            .getString(R.string.not_connectivity_to_net), true);
                }
            }
        });

        binding.btnFromDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picked date goes to setDateTimeToButton for this button; confirm and the
                // request later read the date back from the button tag.
                DateTime.showDatePicker(appContext, calendar ->
                        PrimaryFunction.setDateTimeToButton(calendar, binding.btnFromDateTime));
            }
        });
        binding.btnToDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DateTime.showDatePicker(appContext, calendar ->
                        PrimaryFunction.setDateTimeToButton(calendar, binding.btnToDateTime));
            }
        });
    }

    /**
     * Both thresholds must parse as integers, e.g. "5" and "" makes the second parse throw, so the
     * warning is shown and no request is sent, though minStopSpeed already holds 5.
     */
    private void showReport() {
        try {
            minStopSpeed = Integer.parseInt(binding.editMinStopSpeed.getText().toString());
            minStopDuration = Integer.parseInt(binding.editMinStopDuration.getText().toString());
            trafficDistanceModels.clear();
            rtdAdapter.notifyDataSetChanged();
            getTrafficDistanceList();
        } catch (NumberFormatException e) {
            Alerts.showWarningDialog(appContext, appContext.getResources()
                    .getString(R.string.report_ss_error_min_duration), true);
        }
    }

    /**
     * create Api service for getting data
     */
    private void getTrafficDistanceList() {
        // The loader is dismissed in onNext, in onError or in the catch block, whichever path the
        // request takes.
        AlertDialog dialog = alertsDialog.showDotsLoader();
        String startDate = binding.btnFromDateTime.getTag().toString();
        String endDate = binding.btnToDateTime.getTag().toString();
        // An empty fence string becomes null, and a trailing comma is removed, e.g. "3,7," becomes
        // "3,7"; the result is written back to the global.
        if (GlobalVariable.FenceIds == null || GlobalVariable.FenceIds.equals(""))
            GlobalVariable.FenceIds = null;
        else
            GlobalVariable.FenceIds = GlobalVariable.FenceIds.endsWith(",") ? GlobalVariable.FenceIds.substring(0, GlobalVariable.FenceIds.length() - 1) : GlobalVariable.FenceIds;
        // Sent as the shift flag of the request.
        boolean checked=binding.chkIsShift.isChecked();

        Log.i(TAG, "response_get_report_traffic_dist_param_fence_vid=" + vehicleId + "," + startDate + "," + endDate + " fenceIds=" + GlobalVariable.FenceIds + " shift=" + checked + " speed=" + minStopSpeed + " duration=" + minStopDuration);
        try {
            // A client and service are created for every request.
            APIService api = ApiClient.getClient(appContext).create(APIService.class);
            api.reportTrafficDistanceFences(PrimaryFunction.getToken(), vehicleId, startDate, endDate,checked, minStopSpeed, minStopDuration, GlobalVariable.FenceIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<retrofit2.Response<List<TrafficDistanceModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that onDestroyView can cancel the request.
                            reportDisposable = d;
                        }

                        @Override
                        public void onNext(retrofit2.Response<List<TrafficDistanceModel>> listResponse) {
                            int code = listResponse.code();
                            // Only 200 fills the list; 404 and 500 show a toast, and any other
                            // code shows nothing but still closes the loader.
                            if (listResponse.code() == 200) {
                                // This local hides the field of the same name; fillRecycler adds
                                // it to the field.
                                List<TrafficDistanceModel> trafficDistanceModels = listResponse.body();
                                if (trafficDistanceModels != null) {
                                    fillRecycler(trafficDistanceModels);
                                }
                            } else if (code == 404) {
                                Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_not_found_404));
                            } else if (code == 500) {
                                Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server_500));
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures arrive here instead of onNext.
                            dialog.dismiss();
                            Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Failures while building or subscribing are written to the SD log and the loader is
            // closed, with no message to the user.
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log)+" get report traffic dist list "+e);
            Log.i(TAG, "get_report_traffic_dist=" + e);
            dialog.dismiss();
        }
    }


    /**
     * update model for insert data in list
     */
    private void fillRecycler(List<TrafficDistanceModel> trafficDistanceModels) {
        // Appends rather than replaces; the callers clear the list before requesting, so it holds
        // only the latest response.
        this.trafficDistanceModels.addAll(trafficDistanceModels);
        rtdAdapter.notifyDataSetChanged();
    }
}
