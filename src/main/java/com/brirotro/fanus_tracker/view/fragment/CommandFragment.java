/*
 * Lets the user pick a group and a vehicle, then sends one of three text commands by SMS to that
 * vehicle's SIM number and waits up to a minute for the device's reply. onCreate registers an SMS
 * broadcast receiver plus the permission and picker launchers; onCreateView restores the last
 * selected vehicle, checks SMS permissions and wires the buttons. sendSms sends the text with a
 * delivery PendingIntent tagged by a random reference id, stores a command row with that id and
 * starts the countdown. The shared counter is nonzero only while the countdown runs; the receiver
 * accepts a reply only then and shows it in a dialog, while the timer's finish reports that none
 * arrived.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.FragmentCommandBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.repository.CommandRepo;
import com.brirotro.fanus_tracker.repository.VehicleRepo;
import com.brirotro.fanus_tracker.roomDB.command.CommandModel;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SMSReceiver;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.brirotro.fanus_tracker.widget.FragmentView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CommandFragment extends Fragment
{
    String TAG = "CommandFragment_tag";

    FragmentCommandBinding binding;
    private Context appContext;

    /**
     * Records whether broadcast_SMS is registered, so onDestroy unregisters it only once.
     */
    private boolean isRegisterReceiverSms = false;
    /**
     * Loader shown from a send until a matching reply or the timeout dismisses it.
     */
    private AlertDialog dotsLoader;
    /**
     * Seconds left on the countdown as last written by onTick; 0 means no command is awaiting a
     * reply, which makes the receiver ignore incoming SMS.
     */
    private long counter = 0;

    public static CommandFragment newInstance()
    {
        CommandFragment fragment = new CommandFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // appContext is already set here because onAttach runs before onCreate; the receiver is
        // not exported, and it stays registered for the fragment's whole life, not just the
        // view's.
        appContext.registerReceiver(broadcast_SMS,
                new IntentFilter(SMSReceiver.broadcast_sms), Context.RECEIVER_NOT_EXPORTED);
        isRegisterReceiverSms = true;

        // All launchers are registered in onCreate, before the fragment starts, as the Activity
        // Result API requires. The permission callback ANDs every result, so {true, true, false}
        // gives false and leaves is_SmsPermission as it was.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {

            boolean allAreGranted = true;
            for (boolean isGranted : result.values()) {
                allAreGranted = allAreGranted && isGranted;
            }

            if (allAreGranted) {
                is_SmsPermission = true;
            }

        });

        // A new group invalidates the old vehicle, so the selection is cleared both here and in
        // the value shared with FeaturesFragment, and the vehicle list is requested again with a
        // null argument.
        activityResultLauncherGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            if (result.getResultCode() == Activity.RESULT_OK)
            {
                Intent data = result.getData();
                if (data != null)
                {
                    PrimaryFunction.setGroup(appContext, data, binding.linFilter.txtGroup);

                    FeaturesFragment.SelectVehicleId = "";
                    binding.linFilter.txtVehicle.setText("");
                    vehicleModel = null;
                    vehicleId = "";
                    vehicleRepo.getVehicle(null);
                }
            }
        });

        // The vehicle id comes from the tag PrimaryFunction.setVehicle puts on the text view; it
        // is shared back to FeaturesFragment, and if the global vehicle list is null, vehicleModel
        // keeps its previous value.
        activityResultLauncherVehicle = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            if (result.getResultCode() == Activity.RESULT_OK)
            {
                Intent data = result.getData();
                if (data != null)
                {
                    PrimaryFunction.setVehicle(data, binding.linFilter.txtVehicle);
                    FeaturesFragment.SelectVehicleId = binding.linFilter.txtVehicle.getTag().toString();
                    vehicleId = FeaturesFragment.SelectVehicleId;
                    if (GlobalVariable.CurrentVehicles != null)
                        vehicleModel = GlobalVariable.CurrentVehicles.getVehicle(vehicleId);

                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentCommandBinding.inflate(inflater, container, false);
        binding.setFragment(CommandFragment.this);

        // initialize must run before onClick, since it creates alert and vehicleRepo and reads the
        // device credentials the button handlers use.
        initialize();

        // May launch the permission request; its answer arrives later through
        // requestPermissionLauncher.
        check_Permissions();

        onClick();

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        if (appContext == null)
            appContext = getActivity();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        Log.i(TAG, "onDestroyView");

        // Stopping the countdown here keeps onFinish from touching a destroyed binding, and
        // resetting counter makes the receiver ignore a late reply.
        countdowntimer.cancel();
        counter = 0;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (isRegisterReceiverSms){
            appContext.unregisterReceiver(broadcast_SMS);
            isRegisterReceiverSms = false;
        }
    }

    /**
     * Built in initialize from the hosting activity and used to show the dots loader.
     */
    Alerts alert;

    private void initialize()
    {
        MainActivity.BottomNavigationInterface.setVisibility(false);

        alert = new Alerts((Activity) appContext);
        vehicleRepo = new VehicleRepo(appContext);

        // Credentials read from shared preferences are placed before the command word in every
        // SMS.
        deviceUser = SharedVariables.getString(SharedVariables.teltonikaUsername);
        devicePassword = SharedVariables.getString(SharedVariables.teltonikaPassword);
        binding.linFilter.txtGroup.setText(GlobalVariable.GroupName.trim());

        // Restores a vehicle chosen earlier on the features screen. If the lookup throws, for
        // example when no vehicle matches the id, the error is logged and the vehicle text stays
        // empty.
        try
        {
            if (FeaturesFragment.SelectVehicleId != null && !FeaturesFragment.SelectVehicleId.equals("") &&
                    GlobalVariable.CurrentVehicles != null)
            {
                vehicleId = FeaturesFragment.SelectVehicleId;
                vehicleModel = GlobalVariable.CurrentVehicles.getVehicle(vehicleId);
                binding.linFilter.txtVehicle.setText(vehicleModel.getDriver());
            }
        }
        catch (Exception e){
            Log.e(TAG, "get_mid_and_vehicle_catch_e=" + e);
        }
    }

    private void onClick()
    {
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((Activity) appContext).onBackPressed();
            }
        });

        // Opens the command history screen on the back stack with the enter animation.
        binding.imbHistory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                FragmentView.replaceFragmentWithStack(appContext,
                        CommandHistoryFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            }
        });

        binding.linFilter.txtGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Only the group picker requires a network connection; the vehicle picker below
                // opens without that check.
                if (PrimaryFunction.internetConnectionAvailable(appContext))
                {
                    Intent intent = new Intent(appContext, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectGroup);
                    activityResultLauncherGroup.launch(intent);
                }
                else
                    Alerts.showWarningDialog(appContext, appContext.getResources().getString(R.string.not_connectivity_to_net), true);
            }
        });

        binding.linFilter.txtVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(appContext, DialogListChoice.class);
                intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicle);
                activityResultLauncherVehicle.launch(intent);
            }
        });

        // Each command button runs the same checks in order: SMS permission, a selected vehicle,
        // and a trimmed SIM number of at least 10 characters, so a 9-character number is rejected.
        // Without permission it asks again instead of sending; on success it sends "user password
        // command" and records the button label as the command type.
        binding.txtGetGps.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (is_SmsPermission)
                {
                    if (vehicleModel != null)
                    {
                        if (vehicleModel.getSimCardNumber().trim().length() >= 10)
                        {
                            dotsLoader = alert.showDotsLoader();
                            String smsContent = deviceUser +" "+ devicePassword + " " +
                                    appContext.getResources().getString(R.string.get_gps_command);
                            sendSms(smsContent, binding.txtGetGps.getText().toString());
                            // Numeric code of the last command sent: 1 here, 2 for status and 3
                            // for the g_gps command.
                            commandType = 1;
                        }
                        else
                            Alerts.showWarningDialog(appContext,
                                    appContext.getResources().getString(R.string.not_correct_sim_card), true);
                    }
                    else
                        Alerts.showWarningDialog(appContext,
                                appContext.getResources().getString(R.string.report_td_error_driver), true);
                }
                else
                    check_Permissions();
            }
        });

        // Same flow as the GPS button with the status command; commandType becomes 2.
        binding.txtGetStatus.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (is_SmsPermission)
                {
                    if (vehicleModel != null)
                    {
                        if (vehicleModel.getSimCardNumber().trim().length() >= 10)
                        {
                            dotsLoader = alert.showDotsLoader();
                            String smsContent = deviceUser +" "+ devicePassword + " " +
                                    appContext.getResources().getString(R.string.get_status_command);
                            sendSms(smsContent, binding.txtGetStatus.getText().toString());
                            commandType = 2;
                        }
                        else
                            Alerts.showWarningDialog(appContext,
                                    appContext.getResources().getString(R.string.not_correct_sim_card), true);
                    }
                    else
                        Alerts.showWarningDialog(appContext,
                                appContext.getResources().getString(R.string.report_td_error_driver), true);
                }
                else
                    check_Permissions();
            }
        });

        // Same flow with the g_gps command; commandType becomes 3.
        binding.txtGGps.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (is_SmsPermission)
                {
                    if (vehicleModel != null)
                    {
                        if (vehicleModel.getSimCardNumber().trim().length() >= 10)
                        {
                            dotsLoader = alert.showDotsLoader();
                            String smsContent = deviceUser +" "+ devicePassword + " " +
                                    appContext.getResources().getString(R.string.g_gps_command);
                            sendSms(smsContent, binding.txtGGps.getText().toString());
                            commandType = 3;
                        }
                        else
                            Alerts.showWarningDialog(appContext,
                                    appContext.getResources().getString(R.string.not_correct_sim_card), true);
                    }
                    else
                        Alerts.showWarningDialog(appContext,
                                appContext.getResources().getString(R.string.report_td_error_driver), true);
                }
                else
                    check_Permissions();
            }
        });
    }




    /**
     * The selected vehicle; it stays null until one is restored or picked, and every send requires
     * it.
     */
    VehicleModel vehicleModel;
    VehicleRepo vehicleRepo;
    String vehicleId = "";
    /**
     * -1 until the first command is sent.
     */
    int commandType = -1;
    String deviceUser = "";
    String devicePassword = "";

    /**
     * Sends the text through the default SmsManager with only a delivery PendingIntent, logs the
     * new command, then starts the reply countdown; any exception is logged and the countdown is
     * not started.
     */
    private void sendSms(String smsContent, String commandType)
    {
        try
        {
            SmsManager smsManager = SmsManager.getDefault();

            // The random ref_id links the delivery broadcast to the stored command row. Its
            // hashCode serves as the request code so each send gets its own PendingIntent instead
            // of matching an earlier one that carries a different extra.
            final String ref_id = UUID.randomUUID().toString();
            Log.i(TAG, "ref_idd="+ ref_id);
            Intent deliveredIntent = new Intent(GlobalVariable.DeliveredActionKey);
            deliveredIntent.putExtra(GlobalVariable.DeliveredSmsKey, ""+ ref_id);

            PendingIntent deliveredPI;
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is passed
            // there and no flags on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                deliveredPI = PendingIntent.getBroadcast(appContext, ref_id.hashCode(), deliveredIntent, PendingIntent.FLAG_IMMUTABLE);
            }
            else {
                deliveredPI = PendingIntent.getBroadcast(appContext, ref_id.hashCode(), deliveredIntent, 0);
            }

            smsManager.sendTextMessage(vehicleModel.getSimCardNumber(), null, smsContent, null, deliveredPI);

            //=========  insert in table
            CommandModel commandModel = new CommandModel();
            // The row is keyed by the same ref_id carried in the delivery intent, stamped with the
            // current time in the Asia/Tehran zone, and starts with status 0.
            commandModel.setRefId(ref_id);
            commandModel.setDateTime(DateTime.getDateTimeNow("Asia/Tehran"));
            commandModel.setStatus(0);
            commandModel.setVehicleId(vehicleId);
            commandModel.setCommandType(commandType);

            // The repository is built from the application context and receives the row right
            // after sending.
            new CommandRepo((Application) appContext.getApplicationContext()).insertCommand(commandModel);

            countdowntimer.start();
        }
        catch (Exception ex)
        {
            Log.i(TAG, "catch_send_sms=" + ex);
        }
    }

    /**
     * A reply counts only while counter > 0 and the sender's number contains the SIM number or the
     * SIM number without its first character. For example, SIM "0123456789" matches sender
     * "+44123456789" through "123456789". An empty body is ignored and the countdown keeps
     * running.
     */
    private final BroadcastReceiver broadcast_SMS = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String phoneNumber = intent.getStringExtra(GlobalVariable.PhoneNumberKey);
            String smsBody  = intent.getStringExtra(GlobalVariable.SmsBodyKey);
            if (counter > 0 && phoneNumber != null &&
                    (phoneNumber.contains(vehicleModel.getSimCardNumber()) ||
                            phoneNumber.contains(vehicleModel.getSimCardNumber().substring(1))))
            {
                if (smsBody != null && !smsBody.isEmpty())
                {
                    showDialog(smsBody);
                    dotsLoader.dismiss();
                    countdowntimer.cancel();
                    counter = 0;
                }
            }
        }
    };

    public CountDownTimer countdowntimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining whole seconds; for example 59999 ms gives 59. counter stays 0 until the
            // first tick.
            counter = millisUntilFinished / 1000;
        }

        @Override
        public void onFinish() {
            // On timeout the loader closes and counter is cleared, so a reply arriving later is
            // ignored; the user gets a snackbar.
            dotsLoader.dismiss();
            counter = 0;

            Alerts.showSnackBar(appContext, binding.getRoot(),
                    appContext.getResources().getString(R.string.no_receive_sms));
        }
    };

    /**
     * Set true by check_Permissions or by the permission callback once all three SMS permissions
     * are granted.
     */
    boolean is_SmsPermission = false;
    ActivityResultLauncher<String[]> requestPermissionLauncher;
    ActivityResultLauncher<Intent> activityResultLauncherGroup;
    ActivityResultLauncher<Intent> activityResultLauncherVehicle;

    /**
     * Checks RECEIVE_SMS, READ_SMS and SEND_SMS, sets is_SmsPermission only when all three are
     * granted, and otherwise requests just the missing ones. For example, if only SEND_SMS is
     * missing, the launcher gets [SEND_SMS].
     */
    private void check_Permissions()
    {
        String RECEIVE_SMS_PERMISSION = Manifest.permission.RECEIVE_SMS;
        String READ_SMS_PERMISSION = Manifest.permission.READ_SMS;
        String SEND_SMS_PERMISSION = Manifest.permission.SEND_SMS;
        String[] RUN_TIME_PERMISSIONS = { RECEIVE_SMS_PERMISSION, READ_SMS_PERMISSION, SEND_SMS_PERMISSION };

        int receive_sms_permissionState = ContextCompat.checkSelfPermission(appContext, RUN_TIME_PERMISSIONS[0]);
        int read_sms_permissionState = ContextCompat.checkSelfPermission(appContext, RUN_TIME_PERMISSIONS[1]);
        int send_sms_permissionState = ContextCompat.checkSelfPermission(appContext, RUN_TIME_PERMISSIONS[2]);

        List<String> permissionsNeeded = new ArrayList<>();
        if (receive_sms_permissionState == PackageManager.PERMISSION_GRANTED &&
                read_sms_permissionState == PackageManager.PERMISSION_GRANTED &&
                send_sms_permissionState == PackageManager.PERMISSION_GRANTED) {
            is_SmsPermission = true;
        }

        if (receive_sms_permissionState != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Check_Permissions=request_code=100_has_not_permissionREAD_SMS");
            permissionsNeeded.add(RUN_TIME_PERMISSIONS[0]);
        }

        if (read_sms_permissionState != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Check_Permissions=request_code=100_has_not_permissionREAD_SMS");
            permissionsNeeded.add(RUN_TIME_PERMISSIONS[1]);
        }

        if (send_sms_permissionState != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Check_Permissions=request_code=100_has_not_permissionSEND_SMS");
            permissionsNeeded.add(RUN_TIME_PERMISSIONS[2]);
        }

        // Nothing is launched when all three permissions are already granted.
        if (!permissionsNeeded.isEmpty())
            requestPermissionLauncher.launch(permissionsNeeded.toArray(new String[0]));
    }

    /**
     * Shows a reply in a non-cancelable dialog whose title depends on the body's prefix. "GPS:"
     * selects the get_gps title, "Data Link" the status title, and "GPS Module" the g_gps title
     * plus a map button. Any other prefix keeps the layout's default status text.
     */
    private void showDialog(String body)
    {
        View viewInflated = LayoutInflater.from(appContext).inflate(R.layout.command_body, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
        builder.setView(viewInflated);

        final AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Back presses and outside taps do not close it; only the buttons do.
        dialog.setCancelable(false);

        TextView txvContent = viewInflated.findViewById(R.id.txv_content);
        TextView txvStatus = viewInflated.findViewById(R.id.txv_status);

        if (body.startsWith("GPS:"))
            txvStatus.setText(R.string.get_gps_title);
        else if (body.startsWith("Data Link"))
            txvStatus.setText(R.string.get_status_title);
        else if (body.startsWith("GPS Module")) {
            txvStatus.setText(R.string.g_gps_title);
            Button btnMap = viewInflated.findViewById(R.id.btn_map);
            btnMap.setVisibility(View.VISIBLE);
            btnMap.setOnClickListener(v -> {
                showLocation(body);
                dialog.dismiss();
            });
        }

        Button btnOk = viewInflated.findViewById(R.id.btn_ok);
        Button btnCancel = viewInflated.findViewById(R.id.btn_cancel);

        txvContent.setText(body);
        // OK shares the reply text and then closes the dialog.
        btnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Alerts.shareText(appContext, body);
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
            }
        });

        // The window animation is set before show so it applies when the dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogAnimationTheme;
        dialog.show();
    }

    /**
     * Pulls the value after "Url:" out of a reply and opens it with ACTION_VIEW. Collapsing ": "
     * to ":" keeps "Url: x" as the single token "Url:x", which becomes "x". When several tokens
     * contain "Url", the last one wins. A body with no such token opens nothing, and failures such
     * as no app to handle the link are logged.
     */
    private void showLocation(String body)
    {
        try
        {
            String []items = body.replaceAll(": ", ":").split(" ");

            String url = "";
            for (String item: items)
            {
                if (item.contains("Url"))
                    url = item.replaceAll("Url:","");
            }

            if (!url.equals(""))
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (Exception e){
            Log.e(TAG, "catch_showLocation=" + e);
        }
    }
}
