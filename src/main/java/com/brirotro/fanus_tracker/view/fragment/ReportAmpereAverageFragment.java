/*
 * Shows a vehicle's report of maximum, minimum and average values over a chosen date range, either
 * as a list or as a three-line chart. The user picks a group, a vehicle, optional fences and two
 * dates; the pickers open DialogListChoice, and their results come back through three launchers
 * registered in onCreate. The chosen vehicle is kept in the static ReportFragment.SelectVId and
 * the fences in GlobalVariable.FenceIds, both shared with other screens. The confirm button checks
 * the dates, the vehicle and its credit date, then requests the report through Retrofit with
 * RxJava and appends the rows to ampereAverageModels, which both the list adapter and showChart
 * read. onCreateView runs initialize before onClick because the listeners use the adapter,
 * repository and alerts that initialize builds.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.ReportAmpereAverageAdapter;
import com.brirotro.fanus_tracker.adapter.SpinnerParameterAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentReportAmpereAverageBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.AmpereAverageModel;
import com.brirotro.fanus_tracker.models.BasicData;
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

public class ReportAmpereAverageFragment extends Fragment {

    FragmentReportAmpereAverageBinding binding;
    /**
     * Set once in onAttach to the host activity, so later casts to Activity hold; a second attach
     * keeps the first value.
     */
    private Context appContext;
    VehicleRepo vehicleRepo;
    Alerts alertsDialog;
    // The running report request, disposed with the view.
    private Disposable reportDisposable;
    String TAG = "ReportAmpereAverage_tag";
    /**
     * Falls back to the last confirmed vehicle when SelectVId is empty; starts null and is reset
     * to an empty string when the group changes.
     */
    private String vehicleId;
    ReportAmpereAverageAdapter reportAmpereAverageAdapter;
    ActivityResultLauncher<Intent> activityResultLauncherGroup;
    ActivityResultLauncher<Intent> activityResultLauncherVehicle;
    ActivityResultLauncher<Intent> activityResultLauncherFence;
    /**
     * The same list instance is passed to the adapter, so it is always cleared and refilled in
     * place, never replaced.
     */
    List<AmpereAverageModel> ampereAverageModels = new ArrayList<>();
    /**
     * Mirror the spinner position; exactly one is true at any time, and all three are sent with
     * the request. The defaults match position 0.
     */
    boolean isSpeed = true;
    boolean isTemperature = false;
    boolean isHumidity = false;

    public ReportAmpereAverageFragment() {
        // Required empty public constructor
    }

    public static ReportAmpereAverageFragment newInstance() {
        ReportAmpereAverageFragment fragment = new ReportAmpereAverageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launchers must be registered here, before the fragment is started, or registration
        // throws; each callback acts only on RESULT_OK with a non-null Intent.
        activityResultLauncherFence = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null)
                            PrimaryFunction.setFences(data, binding.txtSelectedFences);
                    }
                });

        activityResultLauncherGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Changing group empties both the shared SelectVId and the local
                            // vehicleId, so a vehicle from the previous group cannot be reported,
                            // and reloads the vehicle list.
                            PrimaryFunction.setGroup(appContext, data, binding.linFilter.txtGroup);
                            ReportFragment.SelectVId = "";
                            binding.linFilter.txtVehicle.setText("");
                            vehicleId = "";
                            vehicleRepo.getVehicle(null);
                        }
                    }
                });

        activityResultLauncherVehicle = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            PrimaryFunction.setVehicle(data, binding.linFilter.txtVehicle);
                            // The id is read from the view's tag, while the text shows the name;
                            // the old rows are cleared so they cannot stay on screen under another
                            // vehicle.
                            ReportFragment.SelectVId = binding.linFilter.txtVehicle.getTag().toString();
                            ampereAverageModels.clear();
                            reportAmpereAverageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentReportAmpereAverageBinding.inflate(inflater, container, false);
        // Lets the layout's binding expressions reach this fragment.
        binding.setFragment(this);
        initialize();
        onClick();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (appContext == null) appContext = getActivity();
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending request stops a late response from touching the binding and
        // adapter after the view is gone.
        if (reportDisposable != null)
            reportDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The fence filter lives in a shared global, so it is emptied when this screen ends and
        // does not carry over into other reports.
        GlobalVariable.FenceIds = "";
        super.onDestroy();
    }

    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(false);
        // The cast holds because onAttach stores getActivity() as appContext.
        alertsDialog = new Alerts((Activity) appContext);
        vehicleRepo = new VehicleRepo(appContext);

        // Entries are added in the order speed, temperature, humidity, which is the 0, 1, 2
        // mapping that onItemSelected relies on.
        List<BasicData> ampereTypeData = getAmpereTypeData();
        ArrayAdapter<BasicData> spinnerArrayAdapter = new SpinnerParameterAdapter(appContext, android.R.layout.simple_spinner_item, ampereTypeData);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnAmpere.setAdapter(spinnerArrayAdapter);

        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());
        // Both date buttons keep their values in their tags, which the confirm handler and the
        // request read.
        DateTime.setFilterTime(binding.btnFromDateTime, binding.btnToDateTime);
        try {
            // Shows the driver name of an already selected vehicle; if the id is not in the
            // current list, getVehicle returns null and the catch only logs it.
            if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("") && GlobalVariable.CurrentVehicles != null) {
                String driverName = GlobalVariable.CurrentVehicles.getVehicle(ReportFragment.SelectVId).getDriver();
                binding.linFilter.txtVehicle.setText(driverName);
            }
        } catch (Exception e) {
            Log.e(TAG, "not_vid_catch=" + ReportFragment.SelectVId + " e=" + e);
        }

        binding.recReportAmpereAverage.setLayoutManager(new LinearLayoutManager(appContext));
        reportAmpereAverageAdapter = new ReportAmpereAverageAdapter(appContext, ampereAverageModels);
        binding.recReportAmpereAverage.setAdapter(reportAmpereAverageAdapter);

        // The confirm handler needs CurrentVehicles to look up the credit date, so the list is
        // fetched when it is not loaded yet.
        if (GlobalVariable.CurrentVehicles == null || GlobalVariable.CurrentVehicles.getVehicleList() == null)
            vehicleRepo.getVehicle(null);

        initChart();
    }

    private List<BasicData> getAmpereTypeData() {
        List<BasicData> list = new ArrayList<>();

        BasicData speed = new BasicData();
        speed.setText(appContext.getResources().getString(R.string.report_aa_speed));
        list.add(speed);

        BasicData temperature = new BasicData();
        temperature.setText(appContext.getResources().getString(R.string.report_aa_temperature));
        list.add(temperature);

        BasicData humidity = new BasicData();
        humidity.setText(appContext.getResources().getString(R.string.report_aa_humidity));
        list.add(humidity);

        return list;
    }

    /**
     * Sets up the chart's look once; showChart supplies the data and labels later.
     */
    private void initChart() {
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setBackgroundColor(Color.WHITE);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setTouchEnabled(true);

        XAxis xAxis = binding.chart.getXAxis();
        // Leaves one unit of space before index 0, so the first point does not sit on the left
        // edge.
        xAxis.setSpaceMin(1f);
        binding.chart.getAxisRight().setDrawLabels(false);

        Legend legend = binding.chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(true);

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);

        XAxis xAxis1 = binding.chart.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A 300 degree rotation tilts the labels; granularity 1 keeps one label per integer index,
        // matching IndexAxisValueFormatter.
        xAxis1.setLabelRotationAngle(300f);
        xAxis1.setAxisMinimum(0f);
        xAxis1.setGranularity(1f);

        // Loaded from the app's assets; if the file is missing, createFromAsset throws at runtime.
        Typeface typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/IRSans.ttf");
        xAxis1.setTypeface(typeface);
        leftAxis.setTypeface(typeface);
        legend.setTypeface(typeface);
        // Shows at most seven x labels; with more days, some dates are skipped on the axis.
        xAxis1.setLabelCount(7);
    }

    // sets up the listeners of the filter controls and buttons
    private void onClick() {
        binding.spnAmpere.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only sets the flags; the new type takes effect on the next confirm, and rows
                // already shown are not refetched.
                if (position == 0) {
                    isSpeed = true;
                    isTemperature = false;
                    isHumidity = false;
                } else if (position == 1) {
                    isSpeed = false;
                    isTemperature = true;
                    isHumidity = false;
                } else if (position == 2) {
                    isSpeed = false;
                    isTemperature = false;
                    isHumidity = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.btnConfirmDateReport.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                // The rows are cleared before validation, so a rejected request still leaves the
                // list empty instead of showing stale data.
                ampereAverageModels.clear();
                reportAmpereAverageAdapter.notifyDataSetChanged();

                if (DateTime.checkDates(binding.btnFromDateTime.getTag().toString(), binding.btnToDateTime.getTag().toString())) {
                    // A vehicle picked on any report screen wins; otherwise the vehicleId from an
                    // earlier confirm is reused.
                    if (ReportFragment.SelectVId != null && !ReportFragment.SelectVId.equals("")) {
                        vehicleId = ReportFragment.SelectVId;
                    }

                    if (vehicleId != null && !vehicleId.equals("")) {

                        // When the id is not in the current vehicle list, or that list is not
                        // loaded, nothing happens and no message is shown.
                        if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getVehicle(vehicleId) != null) {
                            Log.i(TAG, "dateTime_Credit=" + GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getCreditDate());
                            // The report runs only when isExpireCreditDate returns true; a false
                            // result shows the expired-credit warning.
                            if (DateTime.isExpireCreditDate(GlobalVariable.CurrentVehicles.getVehicle(vehicleId).getCreditDate()))
                                showReport();
                            else
                                Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.expiration_credit_date_error), true);
                        }
                    } else
                        Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.report_td_error_driver), true);

                } else
                    Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.error_check_date));
            }
        });

        binding.btnChart.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                // Draws from the rows already fetched; no request is made.
                showChart();
            }
        });

        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });

        binding.btnGetFences.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                Intent fenceIntent = new Intent(appContext, DialogListChoice.class);
                // The status extra tells DialogListChoice which list to show; this picker opens
                // without a connectivity check, unlike the vehicle and group pickers.
                fenceIntent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectFenceWithoutPoint);
                activityResultLauncherFence.launch(fenceIntent);
            }
        });

        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                // The vehicle and group pickers open only with a network connection and otherwise
                // show a warning.
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent vehicleIntent = new Intent(appContext, DialogListChoice.class);
                    vehicleIntent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicle);
                    activityResultLauncherVehicle.launch(vehicleIntent);
                } else
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);

            }
        });

        binding.linFilter.txtGroup.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent groupIntent = new Intent(appContext, DialogListChoice.class);
                    groupIntent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectGroup);
                    activityResultLauncherGroup.launch(groupIntent);
                } else
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);

            }
        });

        binding.btnFromDateTime.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                // The picked date is written to the button by setDateTimeToButton, which is where
                // the confirm handler later reads its tag.
                DateTime.showDatePicker(appContext, (dayModel) ->
                        PrimaryFunction.setDateTimeToButton(dayModel, binding.btnFromDateTime));
            }
        });

        binding.btnToDateTime.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                DateTime.showDatePicker(appContext, (dayModel) ->
                        PrimaryFunction.setDateTimeToButton(dayModel, binding.btnToDateTime));
            }
        });
    }

    private void showReport() {
        // Switches back from the chart to the list, because a new fetch replaces the rows the
        // chart was drawn from.
        binding.recReportAmpereAverage.setVisibility(View.VISIBLE);
        binding.chart.setVisibility(View.GONE);

        ampereAverageModels.clear();
        reportAmpereAverageAdapter.notifyDataSetChanged();
        getAmpereAverageList();
    }

    private void getAmpereAverageList() {
        // The loader is dismissed on every path: after any response, in onError and in the catch.
        AlertDialog dotsLoader = alertsDialog.showDotsLoader();

        String beginDate = binding.btnFromDateTime.getTag().toString();
        String endDate = binding.btnToDateTime.getTag().toString();
        // Normalises the shared fence string in place. An empty string becomes null, and one
        // trailing comma is removed, so "3,7," is sent as "3,7"; a string without a trailing comma
        // is kept as it is.
        if (GlobalVariable.FenceIds == null || GlobalVariable.FenceIds.equals(""))
            GlobalVariable.FenceIds = null;
        else
            GlobalVariable.FenceIds =
                    GlobalVariable.FenceIds.endsWith(",") ?
                            GlobalVariable.FenceIds.substring(0, GlobalVariable.FenceIds.length() - 1) :
                            GlobalVariable.FenceIds;

        boolean isShift = binding.chkIsShift.isChecked();

        Log.i(TAG, "response_ampere_average_vid=" + vehicleId + "," + beginDate + "," + endDate
                + " fenceIds=" + GlobalVariable.FenceIds + " shift=" + isShift);
        // The catch covers failures while building the client or the call; failures during the
        // request arrive in onError instead.
        try {
            APIService service = ApiClient.getClient(appContext).create(APIService.class);
            service.reportAmpereAverage(PrimaryFunction.getToken(), vehicleId, beginDate, endDate,
                            isSpeed, isTemperature, isHumidity, GlobalVariable.FenceIds, isShift)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<AmpereAverageModel>>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored so that onDestroyView can cancel this request; a new confirm
                            // overwrites it with the newer one.
                            reportDisposable = d;
                        }

                        @Override
                        public void onNext(Response<List<AmpereAverageModel>> data) {
                            // Only a 200 response with a non-null body fills the list; 404 and 500
                            // show a toast, and any other code only closes the loader.
                            int statusCode = data.code();
                            if (data.code() == 200) {
                                List<AmpereAverageModel> AmpereAverageModelList = data.body();
                                if (AmpereAverageModelList != null) {
                                    // Rows are appended, which relies on showReport having cleared
                                    // the list just before the request.
                                    fillRecycler(AmpereAverageModelList);
                                }
                            } else if (statusCode == 404) {
                                Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_not_found_404));
                            } else if (statusCode == 500) {
                                Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server_500));
                            }
                            dotsLoader.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network errors and exceptions in the stream end here with a generic
                            // server-error toast.
                            dotsLoader.dismiss();
                            Alerts.showToast(appContext, appContext.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            FileHelper.saveLogOnSD(
                    appContext.getResources().getString(R.string.request_catch_log) + " AmpereAverageModel list:" + e);
            Log.i(TAG, "get_AmpereAverageModel=" + e);
            dotsLoader.dismiss();
        }
    }

    private void fillRecycler(List<AmpereAverageModel> ampereAverageModelList) {
        // Appends to the list the adapter holds and then refreshes the whole list.
        ampereAverageModels.addAll(ampereAverageModelList);
        reportAmpereAverageAdapter.notifyDataSetChanged();
    }

    // draw chart
    private void showChart() {
        try {
            // With no rows loaded, the user is asked to fetch the report first and any old chart
            // is cleared. The null check always passes, since the field is initialised at
            // declaration.
            if (ampereAverageModels != null && ampereAverageModels.size() == 0) {
                Alerts.showSnackBar(appContext, binding.getRoot(), appContext.getResources().getString(R.string.please_click_on_show));
                binding.chart.clear();
            } else {
                binding.recReportAmpereAverage.setVisibility(View.GONE);
                binding.chart.setVisibility(View.VISIBLE);

                ArrayList<Entry> max = new ArrayList<>(); //for max data
                ArrayList<Entry> min = new ArrayList<>(); //for min data
                ArrayList<Entry> avg = new ArrayList<>(); //for avg data
                ArrayList<String> xAxis = new ArrayList<>();

                for (int i = 0; i < ampereAverageModels.size(); i++) {
                    // The row's date is given a midnight time to fit the parser's date-time
                    // format; if parsing fails and returns null, formatting throws and the catch
                    // below only logs it.
                    Date dateTime = ConvertDateString.StringToDateTime(ampereAverageModels.get(i).getDateTime() + " 00:00:00");

                    xAxis.add(new SimpleDateFormat("MM/dd").format(dateTime));

                    // Index i is used as the x value in all three series and as the label's
                    // position, so label i names point i of each line.
                    max.add(new Entry(i, ampereAverageModels.get(i).getMaxValue()));
                    min.add(new Entry(i, ampereAverageModels.get(i).getMinValue()));
                    avg.add(new Entry(i, ampereAverageModels.get(i).getAvgValue()));
                }

                // Replaces the formatter on every draw, so the labels always match the rows being
                // drawn.
                binding.chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxis));

                ArrayList<ILineDataSet> dataset = new ArrayList<>();
                // Adds the series in the order maximum, average, minimum, which is also the legend
                // order.
                dataset.add(generateData(max, appContext.getResources().getString(R.string.maximum), appContext.getResources().getColor(R.color.colorRed)));
                dataset.add(generateData(avg, appContext.getResources().getString(R.string.average), appContext.getResources().getColor(R.color.colorGreen)));
                dataset.add(generateData(min, appContext.getResources().getString(R.string.minimum), appContext.getResources().getColor(R.color.blueStroke)));

                binding.chart.setData(new LineData(dataset));
                // Animates the x axis over 100 ms; invalidate then redraws with the new data.
                binding.chart.animateX(100);
                binding.chart.invalidate();
            }
        } catch (Exception e) {
            Log.e(TAG, "showChart: " + e);
        }
    }

    private LineDataSet generateData(ArrayList<Entry> value, String txt, int color) {
        // Builds one series as a thick smooth curve with no point circles and no value labels,
        // plotted on the left axis, since the right axis labels are hidden in initChart.
        LineDataSet d = new LineDataSet(value, txt);
        d.setColor(color);
        d.setLineWidth(2.5f);
        d.setFillColor(Color.rgb(240, 238, 70));
        d.setDrawCircles(false);//remove dot
        d.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        d.setDrawValues(false);
        d.setValueTextSize(10f);
        d.setValueTextColor(Color.rgb(240, 238, 70));
        d.setAxisDependency(YAxis.AxisDependency.LEFT);
        return d;
    }
}
