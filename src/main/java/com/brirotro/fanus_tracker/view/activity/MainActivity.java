/*
 * Hosts the tracker's main screen. On creation it starts three SignalR hubs and publishes static
 * listeners so other components can push vehicle lists and request updates into them. It then
 * fills a five-item curved bottom navigation whose clicks swap cached fragments into the main
 * frame, opening on the home fragment. Back presses are routed by back-stack depth and by which
 * fragment is visible, with a two-second double-press rule to exit. An update check runs once per
 * creation on an IO thread and, for a newer version code, shows a dialog that can send the user to
 * the store app; onDestroy stops the hubs, resets global vehicle and group state, disposes the
 * check and unregisters the SMS receiver.
 */
package com.brirotro.fanus_tracker.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.ActivityMainBinding;
import com.brirotro.fanus_tracker.databinding.DialogUpdateApkBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.BottomNavigationListener;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.interfaces.SignalRPointListener;
import com.brirotro.fanus_tracker.interfaces.SignalRRequestListener;
import com.brirotro.fanus_tracker.models.ApkUpdateModel;
import com.brirotro.fanus_tracker.signalR.SignalRRequest;
import com.brirotro.fanus_tracker.signalR.SignalRVehiclePoint;
import com.brirotro.fanus_tracker.signalR.SignalRVehicleStatus;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SMSReceiver;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.fragment.FeaturesFragment;
import com.brirotro.fanus_tracker.view.fragment.HomeFragment;
import com.brirotro.fanus_tracker.view.fragment.ReportFragment;
import com.brirotro.fanus_tracker.view.fragment.SettingFragment;
import com.brirotro.fanus_tracker.view.fragment.StatisticsFragment;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.brirotro.fanus_tracker.widget.FragmentView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evretor.curvedbottomnaviagtion.CurvedBottomNavigation;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    String TAG = "MainActivity_tag";

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
     * zero, the first press always toasts, since the current time is far past 2000.
     */
    private long time = 0;

    SMSReceiver smsReceiver;
    /**
     * Static so fragments can move the selected tab or hide the bar. It is assigned in initialize,
     * so it stays null until a MainActivity has been created, and afterwards it points at the
     * latest instance's binding.
     */
    public static BottomNavigationListener BottomNavigationInterface;

    ActivityMainBinding binding;

    SignalRVehiclePoint signalRVehiclePoint;
    SignalRVehicleStatus signalRVehicleStatus;
    SignalRRequest signalRRequest;
    /**
     * Static entry through which callers pass a vehicle number list; each call forwards the same
     * list to both the point hub and the status hub.
     */
    public static SignalRPointListener SignalRPointListener;
    public static SignalRRequestListener SignalRRequestListener;
    /**
     * Each fragment is created on its first selection and then reused, so switching tabs shows the
     * same instance again rather than building a new one.
     */
    private HomeFragment homeFragment;
    private ReportFragment reportFragment;
    private SettingFragment settingFragment;
    private FeaturesFragment featuresFragment;
    private StatisticsFragment statisticsFragment;
    // The update check, disposed at onDestroy so its answer never reaches a finished activity.
    private Disposable updateDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hubs and their static listeners are set up before the layout is bound and before
        // initialize attaches the home fragment.
        startSignalR();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Exposes this activity to the layout's data-binding expressions.
        binding.setActivity(this);
        initialize();
        checkForUpdate();
    }

    private void startSignalR() {
        signalRVehiclePoint = new SignalRVehiclePoint(this);
        signalRVehicleStatus = new SignalRVehicleStatus(this);
        SignalRPointListener = (vehicleNoList) -> {
            signalRVehiclePoint.sendVehicleIdList(vehicleNoList);
            signalRVehicleStatus.sendVehicleIdList(vehicleNoList);
        };
        // The request hub sends the driver's services; status changes go back through it.
        signalRRequest = new SignalRRequest(getApplication());
        SignalRRequestListener = signalRRequest;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared vehicle list and restoring the default group id makes a later
        // MainActivity start from the same global state as the first one.
        GlobalVariable.CurrentVehicles = null;
        GlobalVariable.GroupId = GlobalVariable.GroupDefaultId;
        signalRVehiclePoint.stopHub();
        signalRVehicleStatus.stopHub();
        signalRRequest.stopHub();
        if (updateDisposable != null)
            updateDisposable.dispose();
        // Pairs with registerReceiver in initialize; unregistering a receiver that is not
        // registered throws, so the two calls must stay matched.
        unregisterReceiver(smsReceiver);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void initialize() {

        //BroadcastReceiver for received sms
        smsReceiver = new SMSReceiver();
        // One receiver listens both for the app's delivered-SMS action and for the system
        // SMS_RECEIVED broadcast.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GlobalVariable.DeliveredActionKey);
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, intentFilter);

        binding.bottomNavigation.setVisibility(View.VISIBLE);
        // Model ids 1 to 5 are the values the click listener switches on and the values show(id)
        // selects; the home tab is id 3, in the middle of the bar.
        binding.bottomNavigation.add(new CurvedBottomNavigation.Model(1, "گزارشات", R.drawable.ic_reports));
        binding.bottomNavigation.add(new CurvedBottomNavigation.Model(2, "آمار کلی", R.drawable.ic_vehicle_list));
        binding.bottomNavigation.add(new CurvedBottomNavigation.Model(3, "صفحه اصلی", R.drawable.ic_home));
        binding.bottomNavigation.add(new CurvedBottomNavigation.Model(4, "امکانات", R.drawable.ic_features));
        binding.bottomNavigation.add(new CurvedBottomNavigation.Model(5, "تنظیمات", R.drawable.ic_setting));

        // changeId animates the bar to the given item id. setVisibility uses GONE rather than
        // INVISIBLE, so the hidden bar gives up its space.
        BottomNavigationInterface = new BottomNavigationListener() {
            @Override
            public void changeId(int id) {
                binding.bottomNavigation.show(id, true);
            }

            @Override
            public void setVisibility(boolean visibility) {
                binding.bottomNavigation.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        };

        // Each click replaces the main frame with the tab's fragment. Only report and home are
        // tagged, and onBackPressed finds the home fragment by that tag. Ids outside 1 to 5 do
        // nothing, and exceptions from the transaction are only printed.
        binding.bottomNavigation.setOnClickMenuListener(view -> {

            try {

                switch (view.getId()) {
                    case 1:
                        if (reportFragment == null)
                            reportFragment = ReportFragment.newInstance();
                        FragmentView.replaceFragment(this, reportFragment, GlobalVariable.ReportFragmentKey, "");
                        break;
                    case 2:
                        if (statisticsFragment == null)
                            statisticsFragment = StatisticsFragment.newInstance();
                        FragmentView.replaceFragment(this, statisticsFragment, null, "");
                        break;
                    case 3:
                        if (homeFragment == null)
                            homeFragment = HomeFragment.newInstance();
                        FragmentView.replaceFragment(this, homeFragment, GlobalVariable.HomeFragmentKey, "");
                        break;
                    case 4:
                        if (featuresFragment == null)
                            featuresFragment = FeaturesFragment.newInstance();
                        FragmentView.replaceFragment(this, featuresFragment, null, "");
                        break;
                    case 5:
                        if (settingFragment == null)
                            settingFragment = SettingFragment.newInstance();
                        FragmentView.replaceFragment(this, settingFragment, null, "");
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The null return only satisfies the callback's declared return type.
            return null;
        });

        // Home is shown at start and its tab is highlighted, so the bar and the frame agree from
        // the first screen.
        if (homeFragment == null)
            homeFragment = HomeFragment.newInstance();
        FragmentView.replaceFragment(this, homeFragment, GlobalVariable.HomeFragmentKey, "");
        binding.bottomNavigation.show(3, true);

    }

    @Override
    public void onBackPressed() {
        try {

            // This local shadows the field: it is the instance found by tag in the fragment
            // manager, and it is null when no home fragment is attached.
            HomeFragment homeFragment = (HomeFragment) MainActivity.this.getSupportFragmentManager().findFragmentByTag(GlobalVariable.HomeFragmentKey);
            // With an empty back stack, a back press does one of three things: it collapses an
            // expanded home bottom sheet, it exits on a second press within 2000 ms, or it returns
            // to home from any other tab.
            if (MainActivity.this.getSupportFragmentManager().getBackStackEntryCount() == 0) {

                if (homeFragment != null && homeFragment.isVisible()) {

                    if (homeFragment.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
                        homeFragment.hiddenBottomSheet();
                    else {

                        long t = System.currentTimeMillis();
                        // For example, with time=0 a press at t=10000 gives 10000 >= 2000, so the
                        // toast shows and time becomes 10000. A second press at 11500 gives 1500,
                        // so finish() runs; a press at 12500 instead gives 2500, and the toast
                        // shows again.
                        if (t - time >= 2000) {
                            Alerts.showToast(MainActivity.this, getResources().getString(R.string.double_back));
                            time = t;
                        } else
                            finish();

                    }

                } else {

                    // Uses the field, not the local, so the cached home instance is reused.
                    if (this.homeFragment == null)
                        this.homeFragment = HomeFragment.newInstance();
                    FragmentView.replaceFragment(this, this.homeFragment, GlobalVariable.HomeFragmentKey, "");
                    binding.bottomNavigation.show(3, true);
                }

            } else {

                Fragment frameFragment = MainActivity.this.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
                // After a pop from a visible home or from the report fragment, tab 2 is
                // highlighted. In every other case only the pop happens and the bar is left as it
                // was.
                if ((homeFragment != null && homeFragment.isVisible()) || frameFragment instanceof ReportFragment) {
                    super.onBackPressed();
                    binding.bottomNavigation.show(2, true);
                } else
                    super.onBackPressed();


            }
        } catch (Exception e) {
            Log.e(TAG, "onBackPressed_catch=" + e);
        }

    }

    //region check for update
    private void checkForUpdate() {

        try {

            // The request carries the saved token. The subscription runs the call on an IO thread
            // and delivers the result on the main thread, where the dialog can be built.
            Observable<Response<ApkUpdateModel>> observable = ApiClient.getClient(this).create(APIService.class).checkForUpdate(PrimaryFunction.getToken());

            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ApkUpdateModel>>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Kept so that onDestroy can cancel a call that is still in flight.
                            updateDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull Response<ApkUpdateModel> response) {

                            Log.e(TAG, "onNext: res_code_check:" + response.code());
                            // Only an HTTP 200 with a non-null body is examined. Other codes and
                            // all errors end silently, so the user stays on the screen and sees no
                            // message.
                            if (response.code() == 200) {

                                ApkUpdateModel apkUpdateModel = response.body();
                                if (apkUpdateModel != null) {
                                    Log.e(TAG, "onNext: getVersionCode:" + apkUpdateModel.getVersionCode());
                                    // newer than this build's version code
                                    if (apkUpdateModel.getVersionCode() > 22)
                                        showDialogApkUpdate(apkUpdateModel);
                                }

                            }

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            // Only exceptions thrown while building the request arrive here; failures of the call
            // itself go to onError.
            FileHelper.saveLogOnSD(getResources().getString(R.string.request_catch_log) + " checkForUpdate: " + e);
            e.printStackTrace();
        }
    }

    private void showDialogApkUpdate(ApkUpdateModel apkUpdateModel) {

        DialogUpdateApkBinding dialogUpdateApkBinding = DialogUpdateApkBinding.inflate(LayoutInflater.from(MainActivity.this));
        // A forced update hides the cancel button, and setCancelable(false) below ignores back
        // presses and outside touches, so the OK button is the only way out.
        dialogUpdateApkBinding.apkAlert.btnCancel.setVisibility(apkUpdateModel.isForceUpdate() ? View.GONE : View.VISIBLE);

        // The change text is split on the Arabic comma and each piece becomes a dash line. For
        // example, "a،b" becomes "- a\n- b\n", and a text with no such comma yields a single line.
        String[] changes = apkUpdateModel.getChanges().split("،");
        StringBuilder changeTxt = new StringBuilder();
        for (String str : changes)
            changeTxt.append("- ").append(str).append("\n");

        dialogUpdateApkBinding.apkAlert.txvChanges.setText(changeTxt.toString());

        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(dialogUpdateApkBinding.getRoot());
        if (dialog.getWindow() != null) {
            // The transparent window background leaves only the layout's own shape visible, and
            // the style supplies the open and close animation.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogAnimationTheme;
        }
        dialog.setCancelable(false);
        dialog.show();

        dialogUpdateApkBinding.apkAlert.btnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Both buttons are disabled before leaving so no second tap acts while the
                // activity finishes. The activity finishes even when the store could not be
                // opened.
                dialogUpdateApkBinding.apkAlert.btnCancel.setEnabled(false);
                dialogUpdateApkBinding.apkAlert.btnOk.setEnabled(false);

                showIntent();
                MainActivity.this.finish();

            }
        });

        dialogUpdateApkBinding.apkAlert.btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Opens this package's details page, restricted by setPackage to the store app. If that app is
     * missing, startActivity throws and a toast is shown instead.
     */
    private void showIntent() {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=" + getPackageName()));
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);

        } catch (Exception ex) {
            Alerts.showToast(MainActivity.this, getResources().getString(R.string.error_install_bazar));
        }
    }
    //endregion
}
