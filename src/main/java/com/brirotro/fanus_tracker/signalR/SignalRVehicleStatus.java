/*
 * Keeps a WebSocket SignalR connection to vehiclesChangeStatusHub under the saved web URL. It asks
 * the hub for status changes of a list of vehicle ids and copies each received status onto the
 * matching cached vehicle. The constructor registers the StatusChange handler first, then starts
 * the connection, then registers the close handler. A failed start, a close, or a send while
 * disconnected posts r_CheckState, which retries every 20 seconds until the connection is up. A
 * successful start resends the last stored id list, and once stopHub sets isStop the retry loop
 * stops rescheduling itself.
 */
package com.brirotro.fanus_tracker.signalR;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.EventBusModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.models.VehicleStatusModel;
import com.brirotro.fanus_tracker.utilies.FileHelper;

import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.google.gson.Gson;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignalRVehicleStatus {
    HubConnection hubConnection;
    String TAG = "SignalR_VehicleStatus";
    String hubName = "vehiclesChangeStatusHub";
    String hubMethodRequestVehicleStatusChange = "RequestVehicleStatusChange";
    String hubMethodStatusChange = "StatusChange";
    /**
     * Handler() binds to the looper of the thread that constructs this object, so r_CheckState
     * runs on that thread.
     */
    Handler h_CheckState = new Handler();
    int intervalCheckState = 20000;
    List<String> vehicleIdList = new ArrayList<>();
    boolean isStop = false;
    /**
     * True while the retry loop is active; it keeps the start-error callback from posting a second
     * loop beside the running one.
     */
    boolean isRunningCheckState = false;
    Context context;

    public SignalRVehicleStatus(Context context) {
        this.context = context;
        initSignalR();
    }

    private void initSignalR() {
        try {
            // If building or wiring throws, the error is only logged and hubConnection may stay
            // null.
            hubConnection = HubConnectionBuilder.create(SharedVariables.getString(SharedVariables.web_url) + "/" + hubName)
                    .withTransport(TransportEnum.WEBSOCKETS).build();
            // The handler is registered before start so it is already in place when the connection
            // opens.
            changeStatus();
            startHubConnection();
            onCloseHubConnection();
        } catch (Exception e) {
            Log.e(TAG, "catch_initSignalR=" + e);
        }
    }

    public void startHubConnection() {
        hubConnection.start().subscribe(
                () -> {
                    Log.e(TAG, "hubConnection_connected");
                    // Any pending retry is cleared because the connection is up, and the stored
                    // list is resent so the hub knows which vehicles to report after each
                    // reconnect.
                    h_CheckState.removeCallbacks(r_CheckState);
                    if (vehicleIdList.size() > 0)
                        sendVehicleIdList(vehicleIdList);
                },
                e -> {
                    Log.e(TAG, "hubConnection_error=" + e.toString());
                    if (!isRunningCheckState)
                        h_CheckState.post(r_CheckState);
                }
        );

    }

    Runnable r_CheckState = new Runnable() {
        @Override
        public void run() {
            if (!isStop) {
                // Rescheduling first keeps the loop ticking every 20000 ms even if the check below
                // throws; only the else branch or isStop ends it.
                h_CheckState.postDelayed(this, intervalCheckState);
                try {
                    isRunningCheckState = true;
                    if (hubConnection.getConnectionState() == HubConnectionState.DISCONNECTED)
                        startHubConnection();
                    else {
                        // When the state is connecting or connected, the repeat just posted is
                        // cancelled and the flag is cleared, so a later error can start a new
                        // loop.
                        h_CheckState.removeCallbacks(r_CheckState);
                        isRunningCheckState = false;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "catch_r_CheckState=" + e);
                    isRunningCheckState = false;
                }
            }
        }
    };

    private void onCloseHubConnection() {
        hubConnection.onClosed(e -> {
            Log.e(TAG, "onCloseHubConnection");
            // Removing before posting keeps a single retry chain running after a close.
            h_CheckState.removeCallbacks(r_CheckState);
            h_CheckState.post(r_CheckState);
        });
    }

    public void stopHub() {
        hubConnection.stop();
        isStop = true;
    }

    public void sendVehicleIdList(List<String> vIdList) {
        try {
            // The caller's list object itself is kept, not a copy, and it is what a later
            // reconnect resends.
            vehicleIdList = vIdList;
            VehicleStatusModel vehicleStatusModel = new VehicleStatusModel();
            vehicleStatusModel.setVehicleIds(vehicleIdList);
            vehicleStatusModel.setTemporaryDisconnectThreshold(SharedVariables.getInt(SharedVariables.temporaryDisconnectThreshold));
            vehicleStatusModel.setDisconnectThreshold(SharedVariables.getInt(SharedVariables.disconnectThreshold));
            // A request made while not connected is not queued; instead the retry loop restarts,
            // and the successful start then sends vehicleIdList.
            if (hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED)
                hubConnection.invoke(hubMethodRequestVehicleStatusChange, vehicleStatusModel);
            else {
                h_CheckState.removeCallbacks(r_CheckState);
                h_CheckState.post(r_CheckState);
            }
        } catch (Exception e) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " sendVehicleIdList: " + e);
            Log.e(TAG, "catch_sendVehicleIdList=" + e);
        }
    }

    private void changeStatus() {
        try {
            hubConnection.on(hubMethodStatusChange, (data) -> {
                // Each message arrives as a JSON string. Ids not in
                // GlobalVariable.CurrentVehicles, or any message received before that map is set,
                // are ignored. The cached model is changed in place, and the same object is posted
                // on the default EventBus with StatusUpdateVehicle.
                VehicleStatusModel vehicleStatusModel = new Gson().fromJson(data, VehicleStatusModel.class);
                if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getAllVehicle().containsKey(vehicleStatusModel.getVehicleId())) {
                    VehicleModel vehicleModel = GlobalVariable.CurrentVehicles.getVehicle(vehicleStatusModel.getVehicleId());
                    vehicleModel.setStatus(vehicleStatusModel.getStatus());
                    EventBus.getDefault().post(new EventBusModel(GlobalVariable.StatusUpdateVehicle, vehicleModel));
                }
            }, String.class);
        } catch (Exception e) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " changeStatus: " + e);
            Log.e(TAG, "catch_changeStatus=" + e);
        }
    }
}
