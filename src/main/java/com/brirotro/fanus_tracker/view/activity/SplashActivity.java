/*
 * Shows the splash layout and checks for a network, then after a two-second delay on a background
 * thread routes to login or to the main screen, depending on the saved tokens. With no network it
 * shows a dialog whose buttons open connectivity settings. When settings closes, the launcher
 * callback checks again and either starts the delay or closes the splash. The main-screen route
 * copies the default company and credential values into the active keys, and both routes then seed
 * any unset threshold setting with its default.
 */
package com.brirotro.fanus_tracker.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.DialogModel;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.widget.Alerts;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SplashActivity extends AppCompatActivity {

    String TAG = "SplashActivity_tag";

    /**
     * Registered in onCreate, as activity-result launchers must be before the activity starts. Its
     * callback ignores the result code, because only the connection state afterwards matters.
     */
    ActivityResultLauncher<Intent> activityResultLauncherInternet;
    // The delay before the next screen, interrupted at onDestroy so a left splash starts nothing.
    Thread timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityResultLauncherInternet = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // After settings closes, the connection is checked again with
                    // internetConnectionAvailable. If there is still no network, the splash
                    // finishes rather than asking again.
                    if (PrimaryFunction.internetConnectionAvailable(SplashActivity.this))
                        timer_delay();
                    else
                        finish();
                });

        setContentView(R.layout.splash);
        checkInternet();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.interrupt();
    }

    private void timer_delay() {
        // The thread sleeps 2000 ms and then calls initAuth on that same thread. An interrupt
        // during the sleep skips initAuth, and this is how onDestroy cancels the navigation.
        timer = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000);
                    initAuth();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        timer.start();
    }

    private void checkInternet() {
        if (PrimaryFunction.haveNetworkConnection(this))
            timer_delay();
        else {

            DialogModel dialogModel = new DialogModel();
            dialogModel.setContent(getResources().getString(R.string.please_on_wifi_or_data));
            dialogModel.setConfirm(getResources().getString(R.string.wifi_net));
            dialogModel.setCancel(getResources().getString(R.string.data_net));
            Alerts.showDialogTwoButton(this, dialogModel, new Alerts.DialogTwoBtnClickListener() {
                @Override
                public void okClickTwoBtn() {

                    // On API 29 (Q) and newer, both buttons open the same connectivity panel.
                    // Older versions open Wi-Fi settings for confirm and data roaming settings for
                    // cancel.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        activityResultLauncherInternet.launch(new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                    else
                        activityResultLauncherInternet.launch(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }

                @Override
                public void cancelClickTwoBtn() {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        activityResultLauncherInternet.launch(new Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                    else
                        activityResultLauncherInternet.launch(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                }
            }, false);

        }
    }

    private void initAuth(){
        try {

            String savedToken = PrimaryFunction.getToken();
            String savedRefreshToken = PrimaryFunction.getRefreshToken();

            // An empty access token or an empty refresh token sends the user to login; only when
            // both are non-empty does the user reach MainActivity.
            if (savedToken.equals("") || savedRefreshToken.equals("")) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                // Before the main screen opens, the active company id and name and the two
                // credential keys are overwritten with their saved default values.
                SharedVariables.saveString(SharedVariables.companyId, SharedVariables.getString(SharedVariables.defaultCompanyId));
                SharedVariables.saveString(SharedVariables.companyName, SharedVariables.getString(SharedVariables.defaultCompanyName));
                SharedVariables.saveString(SharedVariables.teltonikaUsername, SharedVariables.getString(SharedVariables.defaultTeltonikaUsername));
                SharedVariables.saveString(SharedVariables.teltonikaPassword, SharedVariables.getString(SharedVariables.defaultTeltonikaPassword));
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }

            // Runs after either route has started, so thresholds are seeded on the login path too;
            // the finish() above does not end this method.
            setDefaultThresholdSetting();

        } catch (Exception e) {
            Log.e(TAG, "catch_initAuth=" + e);
        }
    }

    private void setDefaultThresholdSetting() {
        int temporaryDisconnectValue = SharedVariables.getInt(SharedVariables.temporaryDisconnectThreshold);
        int disconnectValue = SharedVariables.getInt(SharedVariables.disconnectThreshold);
        int stopSpeedValue = SharedVariables.getInt(SharedVariables.stopSpeedThreshold);
        int stopTimeValue = SharedVariables.getInt(SharedVariables.stopTimeThreshold);

        // A stored 0 is read as unset and replaced by the default, so no threshold stays at 0.
        // Each of the four values is checked on its own.
        if (temporaryDisconnectValue == 0)
            SharedVariables.saveInt(SharedVariables.temporaryDisconnectThreshold, GlobalVariable.DefaultTemporaryDisconnectThreshold);

        if (disconnectValue == 0)
            SharedVariables.saveInt(SharedVariables.disconnectThreshold, GlobalVariable.DefaultDisconnectThreshold);

        if (stopSpeedValue == 0)
            SharedVariables.saveInt(SharedVariables.stopSpeedThreshold, GlobalVariable.DefaultStopSpeedThreshold);

        if (stopTimeValue == 0)
            SharedVariables.saveInt(SharedVariables.stopTimeThreshold, GlobalVariable.DefaultStopTimeThreshold);
    }
}
