/*
 * Drives the login screen: it reads company code, user name and password, or a demo flag, and
 * sends them through an Rx login call built from ApiClient. On a 200 reply with a body, it stores
 * the tokens, company, Teltonika and URL settings in SharedVariables, saves the access menus
 * through AccessMenuRepo, and opens MainActivity. A bottom sheet lets the user change the server
 * address, which ApiClient.setBaseUrl checks after a two-button confirmation dialog. The shared
 * state is the binding, the bottom sheet behavior, one click timestamp for all buttons, and
 * num_ip, which onClick writes before the dialog's confirm callback reads it.
 */
package com.brirotro.fanus_tracker.view.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.ActivityLoginBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.DialogModel;
import com.brirotro.fanus_tracker.models.LoginModel;
import com.brirotro.fanus_tracker.repository.AccessMenuRepo;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.NumberFormatting;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    String TAG = "LoginActivity_tag";
    ActivityLoginBinding binding;
    /**
     * Assigned only in initialize, so setIp and the dialog callback depend on onCreate having run
     * first.
     */
    BottomSheetBehavior bottomSheet;
    /**
     * Server address as typed, with Arabic digits converted to English ones; set in onClick just
     * before the confirmation dialog opens, and read later when confirm is pressed.
     */
    private String num_ip;

    /**
     * One timestamp shared by the server-address button, the login button and the demo link, so a
     * tap on any of them is ignored within 1000 ms of the last accepted tap on any other. For
     * example, a login accepted at 5000 ms elapsed makes a demo tap at 5600 return (600 < 1000),
     * while a tap at 6100 goes through.
     */
    private long mLastClickTime = 0;
    // The login request, disposed at onDestroy so its answer never reaches a finished activity.
    private Disposable loginDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Hands the activity to the binding, where the layout can reach its public methods such as
        // onClick.
        binding.setActivity(this);
        initialize();
    }

    /**
     * Any stored remember value other than 2 or 1 leaves the fields as the layout set them.
     */
    private void initialize() {
        // Remember login
        if (SharedVariables.getInt(SharedVariables.login_remember) == 2) {
            binding.editUserName.setText(SharedVariables.getString(SharedVariables.login_user_name));
            binding.editPass.setText(SharedVariables.getString(SharedVariables.login_password));
            binding.editCompanyCode.setText(SharedVariables.getString(SharedVariables.login_company_code));
        } else if (SharedVariables.getInt(SharedVariables.login_remember) == 1) {
            binding.editUserName.setText("");
            binding.editPass.setText("");
            binding.editCompanyCode.setText("");
        }

        // The label joins the version string resource with the package versionName, and
        // englishToArabic then converts its digits for display.
        String currentVer = getResources().getString(R.string.version_app)
                + ": " + PrimaryFunction.getVersionName(this);
        binding.txtVersion.setText(NumberFormatting.englishToArabic(currentVer));

        binding.bottomSheet.setVisibility(View.VISIBLE);
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheet);
        // Hideable is set before STATE_HIDDEN because the behavior only accepts the hidden state
        // on a hideable sheet; the view is made visible first, and the behavior then keeps it off
        // screen until setIp expands it.
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The listener returns true only for ACTION_DOWN, so the sheet claims each touch
                // that starts on it instead of letting it reach the views behind; it is set again
                // on every slide callback.
                bottomSheet.setOnTouchListener((v, event) -> event.getActionMasked() == MotionEvent.ACTION_DOWN);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null while no login request has been subscribed, for example when the screen closes
        // before any tap.
        if (loginDisposable != null)
            loginDisposable.dispose();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgSettingIp:
                setIp();
                break;
            case R.id.btnOk_ip:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // requireNonNull throws if the field returns a null Editable instead of passing
                // null to toString.
                num_ip = NumberFormatting.arabicToEnglish(Objects.requireNonNull(binding.editServerAddress.getText()).toString());
                // An empty address only shows a warning; the dialog opens only for a non-empty
                // one.
                if (num_ip.equals(""))
                    Alerts.showWarningDialog(this, getResources().getString(R.string.sett_error), true);
                else {
                    alertConfirmChangeIP();
                }
                break;
            case R.id.btnOkLogin:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                authentication(false);
                break;
            case R.id.txv_demo:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                authentication(true);
                break;
        }
    }

    /**
     * The demo path skips the fields entirely and sends only the demo flag. The normal path trims
     * and digit-converts the three fields, requires all of them to be non-empty, and saves them
     * before calling the server.
     */
    private void authentication(boolean isShowDemoData) {

        LoginModel loginModel = new LoginModel();
        if (isShowDemoData) {
            // Both controls are disabled and the spinner replaces the button text, so a second
            // login cannot start; only the callbacks or the catch block in getAuthServer restore
            // them.
            binding.txvDemo.setEnabled(false);
            binding.btnOkLogin.setText("");
            binding.progressBarConfirm.setVisibility(View.VISIBLE);
            binding.btnOkLogin.setEnabled(false);
            loginModel.setDemo(true);
            getAuthServer(loginModel);
        } else {
            String companyCode = NumberFormatting.arabicToEnglish(Objects.requireNonNull(binding.editCompanyCode.getText()).toString().trim());
            String userName = NumberFormatting.arabicToEnglish(Objects.requireNonNull(binding.editUserName.getText()).toString().trim());
            String password = NumberFormatting.arabicToEnglish(Objects.requireNonNull(binding.editPass.getText()).toString().trim());
            int login_remember;
            // 2 means remember and 1 means forget; initialize reads this value on the next start
            // to fill or clear the fields.
            if (binding.chkRemember.isChecked())
                login_remember = 2;
            else
                login_remember = 1;

            Log.e(TAG, "authentication:test");
            // If any field is empty, no request is sent and the controls stay enabled.
            if (companyCode.equals("") || userName.equals("") || password.equals("")) {
                Alerts.showWarningDialog(LoginActivity.this, getResources().getString(R.string.sett_error), true);
            } else {
                binding.txvDemo.setEnabled(false);
                binding.btnOkLogin.setText("");
                binding.progressBarConfirm.setVisibility(View.VISIBLE);
                binding.btnOkLogin.setEnabled(false);
                // The credentials and remember flag are written before the server answers, so they
                // stay stored even when the login then fails.
                SharedVariables.saveString(SharedVariables.login_user_name, userName);
                SharedVariables.saveString(SharedVariables.login_password, password);
                SharedVariables.saveString(SharedVariables.login_company_code, companyCode);
                SharedVariables.saveInt(SharedVariables.login_remember, login_remember);
                loginModel.setUserName(userName);
                loginModel.setPassword(password);
                loginModel.setCompanyCode(companyCode);
                loginModel.setDemo(false);
                getAuthServer(loginModel);
            }
        }
    }

    /**
     * The request runs on the io scheduler and its callbacks on the main thread, so they may touch
     * the binding directly. getPackageInfo can throw a checked NameNotFoundException, which the
     * surrounding catch handles together with any failure building the client.
     */
    public void getAuthServer(LoginModel loginModel) {
        try {
            APIService apiService = ApiClient.getClient(LoginActivity.this).create(APIService.class);
            loginModel.setApkVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);

            apiService.login(loginModel).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<Response<LoginModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroy can dispose the request.
                            loginDisposable = d;
                        }

                        @Override
                        public void onNext(Response<LoginModel> response) {
                            // A 200 reply with a body logs in; a 200 reply with no body and any
                            // code other than 404 show the server error; 404 shows the login
                            // error.
                            if (response.code() == 200) {
                                LoginModel loginModel = response.body();
                                if (loginModel != null) {
                                    Log.i(TAG, "result_hub_url=" + loginModel.getHubUrl());

                                    PrimaryFunction.saveToken(loginModel.getToken());
                                    PrimaryFunction.saveRefreshToken(loginModel.getRefToken());
                                    // Default and current company id and name start out equal;
                                    // only the current pair is named as separate keys.
                                    SharedVariables.saveString(SharedVariables.defaultCompanyId, loginModel.getCompanyId());
                                    SharedVariables.saveString(SharedVariables.companyId, loginModel.getCompanyId());
                                    SharedVariables.saveString(SharedVariables.defaultCompanyName, loginModel.getCompanyName());
                                    SharedVariables.saveString(SharedVariables.companyName, loginModel.getCompanyName());
                                    SharedVariables.saveString(SharedVariables.displayName, loginModel.getDisplayName());
                                    SharedVariables.saveString(SharedVariables.supportLink, loginModel.getSupportLink());
                                    SharedVariables.saveString(SharedVariables.shoppingLink, loginModel.getShoppingLink());
                                    SharedVariables.saveString(SharedVariables.lastVerCode, loginModel.getLastVersion());

                                    // get defaultTeltonika
                                    SharedVariables.saveString(SharedVariables.defaultTeltonikaUsername, loginModel.getTeltonikaUsername());
                                    SharedVariables.saveString(SharedVariables.defaultTeltonikaPassword, loginModel.getTeltonikaPassword());

                                    // The current Teltonika credentials start equal to the
                                    // defaults saved just above.
                                    SharedVariables.saveString(SharedVariables.teltonikaUsername, loginModel.getTeltonikaUsername());
                                    SharedVariables.saveString(SharedVariables.teltonikaPassword, loginModel.getTeltonikaPassword());

                                    SharedVariables.saveString(SharedVariables.hub_url, loginModel.getHubUrl());
                                    SharedVariables.saveBoolean(SharedVariables.powerUser, loginModel.isPowerUser());
                                    SharedVariables.saveString(SharedVariables.map_url, loginModel.getMapUrl());
                                    SharedVariables.saveString(SharedVariables.web_url, loginModel.getWebUrl());

                                    List<AccessMenuModel> accessMenuModels = loginModel.getAccessMenuModels();
                                    Application application = LoginActivity.this.getApplication();
                                    // Access menus are handed to the repository, using the
                                    // application rather than the activity, before MainActivity
                                    // starts.
                                    new AccessMenuRepo(application).insert(accessMenuModels);
                                    LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    // Finishing removes the login screen, so Back from
                                    // MainActivity does not return to it.
                                    LoginActivity.this.finish();
                                } else
                                    Alerts.showToast(LoginActivity.this, getResources().getString(R.string.error_server));
                            } else if (response.code() == 404)
                                Alerts.showToast(LoginActivity.this, getResources().getString(R.string.login_error));
                            else
                                Alerts.showToast(LoginActivity.this, getResources().getString(R.string.error_server));

                            // These lines also run after a successful login; on the failure
                            // branches they return the controls to their idle state.
                            binding.txvDemo.setEnabled(true);
                            binding.btnOkLogin.setEnabled(true);
                            binding.btnOkLogin.setText(getResources().getString(R.string.confirm));
                            binding.progressBarConfirm.setVisibility(View.GONE);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reached for transport failures or exceptions in the stream; a
                            // warning dialog is shown instead of a toast.
                            Alerts.showWarningDialog(LoginActivity.this, getResources().getString(R.string.server_error_fail_login), true);
                            binding.txvDemo.setEnabled(true);
                            binding.btnOkLogin.setEnabled(true);
                            binding.btnOkLogin.setText(getResources().getString(R.string.confirm));
                            binding.progressBarConfirm.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Covers failures before subscription, such as creating the client or reading package
            // info; the error is shown, written to the SD log and to logcat, and the controls are
            // restored.
            Alerts.showToast(this, this.getResources().getString(R.string.error_server));
            FileHelper.saveLogOnSD(this.getResources().getString(R.string.request_catch_log) + " login:" + e);
            Log.e(TAG, "get_login=" + e);
            binding.txvDemo.setEnabled(true);
            binding.btnOkLogin.setEnabled(true);
            binding.btnOkLogin.setText(getResources().getString(R.string.confirm));
            binding.progressBarConfirm.setVisibility(View.GONE);

        }
    }

    // Bottom_sheet
    private void setIp() {
        // The sheet expands only from collapsed, hidden or half-expanded, so dragging or settling
        // states are left alone.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED || bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN || bottomSheet.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // An empty stored address is replaced by defaultIP first, so the field always opens with
        // an address.
        if (SharedVariables.getString(SharedVariables.ip_key).equals("")) {
            SharedVariables.saveString(SharedVariables.ip_key, SharedVariables.defaultIP);
        }
        binding.editServerAddress.setText(SharedVariables.getString(SharedVariables.ip_key));
    }

    /**
     * Confirm sends the cleaned address to ApiClient.setBaseUrl. On success it shows a toast and
     * hides the sheet; on failure it shows the server error and leaves the sheet open for another
     * try. Cancel does nothing.
     */
    private void alertConfirmChangeIP() {
        DialogModel dialogData = new DialogModel();
        dialogData.setContent(getResources().getString(R.string.setting_save_changes));
        dialogData.setConfirm(getResources().getString(R.string.confirm));
        dialogData.setCancel(getResources().getString(R.string.cancel));
        Alerts.showDialogTwoButton(this, dialogData, new Alerts.DialogTwoBtnClickListener() {
            @Override
            public void okClickTwoBtn() {
                // setBaseUrl stores the address only once it passes the check.
                String ip = num_ip;
                // An empty num_ip falls back to defaultIP, which is stored and then read back.
                if (ip.equals("")) {
                    SharedVariables.saveString(SharedVariables.ip_key, SharedVariables.defaultIP);
                    ip = SharedVariables.getString(SharedVariables.ip_key);
                }
                ip = ip.replace(" ", "");
                if (ApiClient.setBaseUrl(LoginActivity.this, ip)) {
                    Alerts.showToast(LoginActivity.this, getResources().getString(R.string.save_address));
                    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    Alerts.showToast(LoginActivity.this, getResources().getString(R.string.error_server));
                }
            }

            @Override
            public void cancelClickTwoBtn() {
            }
        }, false);
    }

}
