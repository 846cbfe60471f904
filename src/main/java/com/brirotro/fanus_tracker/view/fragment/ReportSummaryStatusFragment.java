/*
 * Builds a report screen that fetches and lists status summaries for one vehicle over a chosen
 * time range. Vehicle, group and fence pickers open DialogListChoice through activity-result
 * launchers registered in onCreate, whose results write into bound views and into shared static
 * fields such as ReportFragment.SelectVId and GlobalVariable.FenceIds. The confirm button checks
 * the dates, the vehicle and its credit date, then showReport parses the stop thresholds and
 * getSummaryStatusList sends one Retrofit/RxJava request whose body is appended to the list the
 * adapter shows. The request is disposed in onDestroyView and the shared fence ids are reset in
 * onDestroy.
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
import com.brirotro.fanus_tracker.adapter.ReportSummaryStatusAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentReportSummaryStatusBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.SummeryStatusModel;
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

public class ReportSummaryStatusFragment extends Fragment {

    String TAG = "ReportSummaryStatusFragment_tag";

    VehicleRepo vehicleRepo;
    private Context appContext;
    FragmentReportSummaryStatusBinding binding;
    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * is started; each callback reads binding, so results are handled against the current view.
     */
    ActivityResultLauncher<Intent> activityResultLauncherVehicle, activityResultLauncherGroup, activityResultLauncherFence;
    private Alerts alertsDialog;
    // The running report request, disposed with the view.
    private Disposable reportDisposable;
    private ReportSummaryStatusAdapter rssAdapter;
    /**
     * Set only in showReport from the edit texts and then sent with the request; the same-named
     * locals in initialize only fill the text fields.
     */
    private int minStopSpeed = 0, minStopDuration = 0;
    /**
     * Filled from ReportFragment.SelectVId on confirm and cleared when a new group is picked.
     */
    private String vehicleId;
    /**
     * The same instance is handed to the adapter and is never reassigned; it is cleared and
     * refilled in place, followed by notifyDataSetChanged.
     */
    List<SummeryStatusModel> summeryStatusModels = new ArrayList<>();

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static ReportSummaryStatusFragment newInstance() {
        ReportSummaryStatusFragment fragment = new ReportSummaryStatusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityResultLauncherFence = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                //Fence result
                if (data != null) {
                    PrimaryFunction.setFences(data, binding.txtSelectedFences);
                }
            }
        });


        activityResultLauncherGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                //Group result
                if (data != null) {
                    // A new group makes the chosen vehicle stale, so the shared id, the vehicle
                    // text and vehicleId are all cleared before vehicleRepo.getVehicle(null) is
                    // called.
                    PrimaryFunction.setGroup(appContext, data, binding.linFilter.txtGroup);
                    ReportFragment.SelectVId = "";
                    binding.linFilter.txtVehicle.setText("");
                    vehicleId="";
                    vehicleRepo.getVehicle(null);
                }
            }
        });


        activityResultLauncherVehicle = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                //Vehicle result
                if (data != null) {
                    PrimaryFunction.setVehicle(data, binding.linFilter.txtVehicle);
                    // The id comes from the tag that setVehicle leaves on txtVehicle and is stored
                    // in the shared field that the confirm handler reads.
                    ReportFragment.SelectVId = binding.linFilter.txtVehicle.getTag().toString();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportSummaryStatusBinding.inflate(inflater, container, false);
        // Lets data-binding expressions in the layout reach this fragment.
        binding.setFragment(this);
        // initialize runs first because the click handlers use rssAdapter and alertsDialog, which
        // it creates.
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach sets appContext, to the host activity; later code casts it to
        // Activity.
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a pending response from reaching onNext, which would touch the binding
        // after the view is gone.
        if (reportDisposable != null)
            reportDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the shared fence selection so a later report screen does not inherit it.
        GlobalVariable.FenceIds = "";
        super.onDestroy();
    }

    private void initialize() {
        //=_===============initialize==================
        MainActivity.BottomNavigationInterface.setVisibility(false);
        alertsDialog = new Alerts((Activity) appContext);

        vehicleRepo = new VehicleRepo(appContext);
        // The group label comes from the shared GroupName; trim requires it to be non-null.
        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());


        // Default thresholds come from saved settings and are only shown here; the values actually
        // sent are parsed back from the edit texts in showReport.
        int minStopSpeed = SharedVariables.getInt(SharedVariables.stopSpeedThreshold);
        int minStopTime = SharedVariables.getInt(SharedVariables.stopTimeThreshold);
        binding.editMinStopSpeed.setText(String.valueOf(minStopSpeed));
        binding.editMinStopDuration.setText(String.valueOf(minStopTime));

        // The tags of these two buttons are later read as the request's start and end time.
        DateTime.setFilterTime(binding.btnFromDateTime, binding.btnToDateTime);

        // getVehicle can return null for an id missing from the list, making getDriver throw; the
        // catch logs it and leaves the vehicle text empty.
        try {
            if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("")) {
                if (GlobalVariable.CurrentVehicles != null) {
                    String title = GlobalVariable.CurrentVehicles.getVehicle(ReportFragment.SelectVId).getDriver();
                    binding.linFilter.txtVehicle.setText(title);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "not_vid_catch=" + ReportFragment.SelectVId + " e=" + e);
        }


        //======Adapter=================
        binding.recReportSummaryStatus.setLayoutManager(new LinearLayoutManager(appContext));
        rssAdapter = new ReportSummaryStatusAdapter(appContext, summeryStatusModels);
        binding.recReportSummaryStatus.setAdapter(rssAdapter);


        // Vehicles are fetched only when no list is cached yet, so the confirm check at getVehicle
        // has data to look up.
        if (GlobalVariable.CurrentVehicles == null || GlobalVariable.CurrentVehicles.getVehicleList() == null) {
            vehicleRepo.getVehicle(null);
        }
    }

    private void onClick() {
        binding.btnConfirmDateReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Old rows are cleared before validation, so any failed check leaves an empty list
                // on screen.
                summeryStatusModels.clear();
                rssAdapter.notifyDataSetChanged();
                if (DateTime.checkDates(binding.btnFromDateTime.getTag().toString(), binding.btnToDateTime.getTag().toString())) {
                    //set vehicle
                    if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("")) {
                        // An empty shared id leaves vehicleId as it was, so after a group change
                        // it stays empty and the driver warning below is shown.
                        vehicleId = ReportFragment.SelectVId;
                    }
                    if (vehicleId != null && !vehicleId.equals("")) {
                        // An id missing from the loaded vehicle list, or a list not loaded, ends
                        // the click with no request and no message.
                        if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getVehicle(vehicleId) != null) {
                            // The report runs only when isExpireCreditDate returns true for the
                            // vehicle's credit date; false shows the expiration warning.
                            if (DateTime.isExpireCreditDate(GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getCreditDate())) {
                                showReport();
                            } else {
                                Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.expiration_credit_date_error), true);
                            }
                        }
                    } else {
                        Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_td_error_driver), true);
                    }

                } else {
                    // A failed date check shows a snackbar instead of a dialog and sends no
                    // request.
                    Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.error_check_date));
                }
            }
        });
        //==Back
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });
        //fence
        binding.btnGetFences.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the vehicle and group pickers, the fence picker opens without a
                // connectivity check.
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectFenceWithoutPoint);
                activityResultLauncherFence.launch(intent);
            }
        });
        //================get vehicleId and time to Search=================
        //get vehicle
        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The vehicle list dialog opens only with a network connection; otherwise a
                // warning dialog is shown and no picker starts.
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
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
        //get Date time
        binding.btnFromDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The chosen calendar is written to the same button whose tag the confirm handler
                // later reads as the start time.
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

    private void showReport() {
        try {
            // parseInt throws on empty or non-numeric text such as "" or "5.5"; the catch shows a
            // warning and no request is sent, although minStopSpeed may already hold a new value
            // if only the duration fails.
            minStopSpeed = Integer.parseInt(binding.editMinStopSpeed.getText().toString());
            minStopDuration = Integer.parseInt(binding.editMinStopDuration.getText().toString());
            summeryStatusModels.clear();
            rssAdapter.notifyDataSetChanged();
            getSummaryStatusList();

        } catch (NumberFormatException e) {
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_ss_error_min_duration), true);
        }

    }

    private void getSummaryStatusList() {
        // The loader is dismissed on every exit path: after onNext, in onError and in the catch
        // below.
        AlertDialog dotsLoader = alertsDialog.showDotsLoader();

        String startTime = binding.btnFromDateTime.getTag().toString();
        String endTime = binding.btnToDateTime.getTag().toString();
        // An empty fence selection is sent as null; a trailing comma is trimmed, so "3,7," becomes
        // "3,7", and the result is written back to the shared field.
        if (GlobalVariable.FenceIds == null || GlobalVariable.FenceIds.equals("")) {
            GlobalVariable.FenceIds = null;
        } else {
            //check end string is ','
            GlobalVariable.FenceIds = GlobalVariable.FenceIds.endsWith(",") ? GlobalVariable.FenceIds.substring(0, (GlobalVariable.FenceIds.length() - 1)) : GlobalVariable.FenceIds;
        }
        // The shift checkbox state is sent as a separate request flag.
        boolean isShift = binding.chkIsShift.isChecked();
        Log.i(TAG, "response_get_report_summary_status=" + vehicleId + "," + startTime + "," + endTime + " ,fenceIds=" + GlobalVariable.FenceIds + " ,shift=" + isShift + " ,speed=" + minStopSpeed + " ,dur=" + minStopDuration);
        //==================================request
        try {
            // The call runs on the io scheduler and is observed on the main thread because the
            // handlers update views and show toasts.
            ApiClient.getClient(appContext).create(APIService.class)
                    .reportSummeryStatus(PrimaryFunction.getToken(), vehicleId, startTime, endTime, minStopSpeed, minStopDuration, GlobalVariable.FenceIds, isShift)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<SummeryStatusModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroyView can cancel this request.
                            reportDisposable = d;
                        }

                        @Override
                        public void onNext(Response<List<SummeryStatusModel>> response) {
                            int code = response.code();
                            // Only a 200 with a non-null body fills the list; other codes such as
                            // 401 show nothing beyond the 404 and 500 toasts, and the loader is
                            // still dismissed.
                            if (code == 200) {
                                List<SummeryStatusModel> summeryStatusModelList = response.body();
                                if (summeryStatusModelList != null) {
                                    fillRecycler(summeryStatusModelList);
                                }
                            } else if (code == 404) {
                                Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_not_found_404));
                            } else if (code == 500) {
                                Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server_500));
                            }
                            dotsLoader.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures end here; onNext is not called, so the
                            // loader must be dismissed here too.
                            dotsLoader.dismiss();
                            Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            // Catches errors thrown while building or subscribing the call, writes them to the log
            // file and logcat, and closes the loader.
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " get report summary status list:" + e);
            Log.e(TAG, "get_report_summary_status=" + e);
            dotsLoader.dismiss();
        }

    }

    private void fillRecycler(List<SummeryStatusModel> summeryStatusModels) {
        // Appends rather than replaces, relying on the clear in showReport so repeated confirms do
        // not stack results.
        this.summeryStatusModels.addAll(summeryStatusModels);
        rssAdapter.notifyDataSetChanged();
    }

}
