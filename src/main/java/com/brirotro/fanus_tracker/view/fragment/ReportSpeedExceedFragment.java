/*
 * Shows a speed-exceed report for one vehicle over a date range, either as a list or as a line
 * chart. Group, vehicle and fence choices come from DialogListChoice through three result
 * launchers registered in onCreate, and they update the filter views and ReportFragment.SelectVId.
 * The confirm button checks the dates, the vehicle and its credit date. showReport then parses the
 * speed limit, and getSpeedExceedList requests the data with RxJava on the io scheduler, appending
 * a 200 response to speedExceedModels, the list the adapter shares. showChart plots that same
 * list, but only when it is non-empty and the speed field still matches the limit used in the last
 * request.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.ReportSpeedExceedAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentReportSpeedExceedBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.SpeedExceedModel;
import com.brirotro.fanus_tracker.repository.VehicleRepo;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.ConvertDateString;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class ReportSpeedExceedFragment extends Fragment {


    FragmentReportSpeedExceedBinding binding;
    private Context appContext;
    private Alerts alertsDialog;
    // The running report request, disposed with the view.
    private Disposable reportDisposable;
    String TAG = "ReportSpeedExceedFragment_tag";

    VehicleRepo vehicleRepo;

    /**
     * Set from ReportFragment.SelectVId when the user confirms, and cleared after a group change.
     * An empty or null value makes the confirm button show the missing-driver warning.
     */
    private String vehicleId;
    /**
     * The speed limit sent with the last request. showChart compares it with the field text to
     * detect that the list is stale.
     */
    private int maxSpeed = 0;

    ActivityResultLauncher<Intent> activityResultLauncherFence;
    ActivityResultLauncher<Intent> activityResultLauncherGroup;
    ActivityResultLauncher<Intent> activityResultLauncherVehicle;

    /**
     * The same list instance is given to the adapter, so it is always cleared and filled in place,
     * never reassigned. It is created in the constructor, so it exists before any launcher
     * callback runs.
     */
    List<SpeedExceedModel> speedExceedModels;
    private ReportSpeedExceedAdapter rseAdapter;


    public ReportSpeedExceedFragment() {
        speedExceedModels = new ArrayList<>();
    }

    public static ReportSpeedExceedFragment newInstance() {
        ReportSpeedExceedFragment fragment = new ReportSpeedExceedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launchers are registered in onCreate because AndroidX requires registration before the
        // fragment is started. Each callback acts only on RESULT_OK with non-null data.
        activityResultLauncherFence = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setFences(data, binding.txtSelectedFences);
                        }
                    }
                });

        activityResultLauncherGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setGroup(appContext, data, binding.linFilter.txtGroup);
                            // A new group invalidates the old vehicle, so the shared id, the label
                            // and vehicleId are all cleared and the vehicle list is reloaded.
                            // Confirming before choosing a new vehicle then shows the
                            // missing-driver warning.
                            ReportFragment.SelectVId = "";
                            binding.linFilter.txtVehicle.setText("");
                            vehicleId = "";
                            vehicleRepo.getVehicle(null);
                        }
                    }
                });
        activityResultLauncherVehicle = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setVehicle(data, binding.linFilter.txtVehicle);
                            // The vehicle id is read back from the label's tag after setVehicle
                            // has updated the label.
                            ReportFragment.SelectVId = binding.linFilter.txtVehicle.getTag().toString();
                            // Rows from the previous vehicle are dropped, which also stops
                            // showChart from plotting them until a new report is fetched.
                            speedExceedModels.clear();
                            rseAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportSpeedExceedBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a running request, so its callbacks do not touch the binding of a destroyed
        // view.
        if (reportDisposable != null)
            reportDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the global fence selection, so it does not carry over into the next time this
        // screen is opened.
        GlobalVariable.FenceIds = "";
        super.onDestroy();
    }

    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(false);

        // The cast holds because appContext is the hosting activity, stored in onAttach.
        alertsDialog = new Alerts((Activity) appContext);
        vehicleRepo = new VehicleRepo(appContext);

        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());

        //initialize date
        DateTime.setFilterTime(binding.btnFromDateTime, binding.btnToDateTime);

        //check select Vehicle
        try {
            // Prefills the vehicle label with the driver of a vehicle already chosen elsewhere.
            // getVehicle can return null, and the resulting exception is only logged, leaving the
            // label empty.
            if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("") && GlobalVariable.CurrentVehicles != null) {
                String driver = GlobalVariable.CurrentVehicles.getVehicle(ReportFragment.SelectVId).getDriver();
                binding.linFilter.txtVehicle.setText(driver);
            }
        } catch (Exception e) {
            Log.e(TAG, "not_vid_catch=" + ReportFragment.SelectVId + " e=" + e);
        }
        binding.recReportSpeedExceed.setLayoutManager(new LinearLayoutManager(appContext));
        rseAdapter = new ReportSpeedExceedAdapter(appContext, speedExceedModels);
        binding.recReportSpeedExceed.setAdapter(rseAdapter);

        // Loads vehicles when none are cached, because the confirm handler needs CurrentVehicles
        // to read the credit date.
        if (GlobalVariable.CurrentVehicles == null || GlobalVariable.CurrentVehicles.getVehicleList() == null) {
            vehicleRepo.getVehicle(null);
        }
        //config Chart
        initChart();
    }

    private void onClick() {

        binding.btnConfirmDateReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears the list before validating, so a failed check leaves the list empty and
                // showChart refuses to draw.
                speedExceedModels.clear();
                rseAdapter.notifyDataSetChanged();
                if (DateTime.checkDates(binding.btnFromDateTime.getTag().toString(), binding.btnToDateTime.getTag().toString())) {
                    // A shared selection takes precedence. When it is empty, vehicleId keeps its
                    // previous value.
                    if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("")) {
                        vehicleId = ReportFragment.SelectVId;
                    }
                    if (vehicleId == null || vehicleId.equals("")) {
                        Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_td_error_driver), true);
                    } else {
                        // If the vehicle is missing from CurrentVehicles, nothing happens and no
                        // message is shown.
                        if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getVehicle(vehicleId) != null) {
                            String dateTimeCredit = GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getCreditDate();
                            Log.i(TAG, "dateTimeCredit=" + dateTimeCredit);
                            // A true result from isExpireCreditDate runs the report; false shows
                            // the expiration warning instead.
                            if (DateTime.isExpireCreditDate(dateTimeCredit)) {
                                showReport();
                            } else {
                                //expire credit date
                                Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.expiration_credit_date_error), true);
                            }
                        }
                    }
                } else {
                    Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.error_check_date));
                }
            }
        });

        binding.btnChart.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showChart();
            }
        });
        //Title
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();

            }
        });
        binding.btnGetFences.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectFenceWithoutPoint);
                activityResultLauncherFence.launch(intent);
            }
        });

        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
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
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectGroup);
                    activityResultLauncherGroup.launch(intent);
                } else {
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });

        binding.btnFromDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                //set date
                DateTime.showDatePicker(appContext,
                        date -> PrimaryFunction.setDateTimeToButton(date, binding.btnFromDateTime));
            }
        });

        binding.btnToDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                //set date
                DateTime.showDatePicker(appContext,
                        date -> PrimaryFunction.setDateTimeToButton(date, binding.btnToDateTime));
            }
        });

    }

    private void initChart() {
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setBackgroundColor(Color.WHITE);
        binding.chart.setDrawGridBackground(false);

        // enable touch gestures
        binding.chart.setTouchEnabled(true);

        // Leaves one x unit of space before the first point, so the first label is not cut off at
        // the axis edge.
        binding.chart.getXAxis().setSpaceMin(1.0f);
        binding.chart.getAxisRight().setDrawLabels(false);

        Legend legend = binding.chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(true);

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Slants the "MM/dd HH:mm" labels so neighbouring labels overlap less.
        xAxis.setLabelRotationAngle(300f);
        // A minimum of 0 and a granularity of 1 match the integer row indices used as x values in
        // showChart, so IndexAxisValueFormatter maps each step to exactly one time label.
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);

        Typeface typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/IRSans.ttf");
        xAxis.setTypeface(typeface);
        leftAxis.setTypeface(typeface);
        legend.setTypeface(typeface);

        xAxis.setLabelCount(7);

    }

    private void showChart() {

        //check that the data has been received from the server.
        if (speedExceedModels != null && speedExceedModels.size() == 0 ||
                !binding.editMaxSpeed.getText().toString().equals(String.valueOf(maxSpeed))) {
            Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.please_click_on_show));
            binding.chart.clear();
        } else {
            binding.recReportSpeedExceed.setVisibility(View.GONE);
            binding.chart.setVisibility(View.VISIBLE);
            // Each row becomes one point, with x as the row index and y as its speed. The time
            // label for that point sits at the same index in timeList.
            ArrayList<Entry> speedVal = new ArrayList<>();

            ArrayList<String> timeList = new ArrayList<>();
            for (int i = 0; i < speedExceedModels.size(); i++) {
                Date date = ConvertDateString.StringToDateTime(speedExceedModels.get(i).getPDateTime());
                timeList.add(new SimpleDateFormat("MM/dd HH:mm").format(date));

                speedVal.add(new Entry(i, speedExceedModels.get(i).getSpeed()));
            }

            binding.chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(timeList));

            ArrayList<ILineDataSet> sets = new ArrayList<>();
            sets.add(generateSpeedData(speedVal));

            binding.chart.setData(new LineData(sets));
            binding.chart.animateX(100);
            binding.chart.invalidate();
        }
    }

    private LineDataSet generateSpeedData(ArrayList<Entry> speedValues) {

        // The string is the legend label. Cubic Bezier mode smooths the line between points, so
        // the curve between two samples is not a measured speed.
        LineDataSet speedSet = new LineDataSet(speedValues, "سرعت(km/h)");
        speedSet.setColor(appContext.getResources().getColor(R.color.colorRed));
        speedSet.setLineWidth(2.5f);
        speedSet.setFillColor(Color.rgb(240, 238, 70));
        speedSet.setDrawCircles(false);
        speedSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        speedSet.setDrawValues(false);
        speedSet.setValueTextSize(10f);
        speedSet.setValueTextColor(Color.rgb(240, 238, 70));
        speedSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return speedSet;
    }

    private void showReport() {
        binding.recReportSpeedExceed.setVisibility(View.VISIBLE);
        binding.chart.setVisibility(View.GONE);
        try {
            // Empty or non-integer text throws NumberFormatException, which shows the speed
            // warning without sending a request and leaves maxSpeed at its previous value.
            maxSpeed = Integer.parseInt(binding.editMaxSpeed.getText().toString());
            speedExceedModels.clear();
            rseAdapter.notifyDataSetChanged();
            getSpeedExceedList();
        } catch (NumberFormatException ne) {
            Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_sm_error_min_speed), true);

        }
    }


    private void getSpeedExceedList() {
        // The loader is dismissed in onNext, in onError or in the catch below, whichever path the
        // request takes.
        AlertDialog dialogLoader = alertsDialog.showDotsLoader();

        String startDate = binding.btnFromDateTime.getTag().toString();
        String endDate = binding.btnToDateTime.getTag().toString();

        // An empty selection becomes null in the request, and one trailing comma is trimmed, so
        // "3,7," is sent as "3,7". The trimmed value is written back to the global.
        if (GlobalVariable.FenceIds == null || GlobalVariable.FenceIds.equals("")) {
            GlobalVariable.FenceIds = null;
        } else if (GlobalVariable.FenceIds.endsWith(",")) {
            GlobalVariable.FenceIds = GlobalVariable.FenceIds.substring(0, GlobalVariable.FenceIds.length() - 1);
        }

        boolean isShift = binding.chkIsShift.isChecked();

        Log.i(TAG, "response_get_report_speed_exceed=" + vehicleId + ","
                + startDate + "," + endDate + " ,FenceIds=" + GlobalVariable.FenceIds + " ,shift=" + isShift + " ,maxSpeed=" + maxSpeed);
        try {
            // The catch handles only exceptions thrown while building or subscribing. Network
            // failures arrive in onError instead.
            ApiClient.getClient(appContext)
                    .create(APIService.class)
                    .reportSpeedExceed(PrimaryFunction.getToken(), vehicleId, startDate, endDate, GlobalVariable.FenceIds, isShift, maxSpeed)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<SpeedExceedModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored so onDestroyView can cancel the request.
                            reportDisposable = d;
                        }

                        @Override
                        public void onNext(Response<List<SpeedExceedModel>> response) {
                            // Codes other than 200, 404 and 500 show no message, but the loader is
                            // still dismissed. A 200 response with a null body adds nothing.
                            switch (response.code()) {
                                case 200: {
                                    // This local shadows the field. fillRecycler appends the rows
                                    // to the field list that the adapter displays.
                                    List<SpeedExceedModel> speedExceedModels = response.body();
                                    if (speedExceedModels != null) {
                                        fillRecycler(speedExceedModels);
                                    }
                                }
                                break;
                                case 404: {
                                    Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_not_found_404));
                                }
                                break;
                                case 500: {
                                    Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server_500));
                                }
                                break;
                            }
                            dialogLoader.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialogLoader.dismiss();
                            Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            FileHelper.saveLogOnSD(appContext.getResources().getString(R.string.request_catch_log) + " get report speed exceed list " + e);
            Log.i(TAG, "get_report_speed_exceed=" + e);
            dialogLoader.dismiss();
        }
    }

    private void fillRecycler(List<SpeedExceedModel> speedExceedModelList) {
        // Appends rather than replaces, so callers clear the list first, as showReport does before
        // each request.
        speedExceedModels.addAll(speedExceedModelList);
        rseAdapter.notifyDataSetChanged();
    }
}
