/*
 * Keeps a SignalR WebSocket connection to a hub whose address is read from shared settings,
 * requests live points for a chosen list of vehicles and applies the points the hub pushes. The
 * last list sent is kept, and each successful start re-sends it, so the request resumes after a
 * reconnect. Each pushed point updates the matching vehicle in the global collection when it is
 * newer and is then posted on the default EventBus. A Handler-driven runnable retries a
 * disconnected connection every 15 seconds until the state changes or stopHub is called.
 */
package com.brirotro.fanus_tracker.signalR;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.EventBusModel;
import com.brirotro.fanus_tracker.models.LastPointModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.utilies.FileHelper;

import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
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

public class SignalRVehiclePoint {

    HubConnection hubConnection;
    Context context;

    String TAG = "SignalR_VehiclePoint";

    String hubMethodRequestVehicles = "RequestVehiclesAndroid";
    String hubMethodNewPointReceived = "NewPointReceived";

    public SignalRVehiclePoint(Context context) {
        this.context = context;
        initSignalR();
    }

    private void initSignalR() {
        try {
            // The address is read once here; if building fails, hubConnection stays null and the
            // error is only logged.
            hubConnection = HubConnectionBuilder.create(SharedVariables.getString(SharedVariables.hub_url))
                    .withTransport(TransportEnum.WEBSOCKETS).build();

            receivedLastPoint();

            startHubConnection();

            onCloseHubConnection();
        } catch (Exception ex) {
            Log.e(TAG, "catch_initSignalR=" + ex);
        }
    }

    public void startHubConnection() {
        hubConnection.start().subscribe(() -> {
            Log.e(TAG, "hubConnection_connected");
            h_CheckState.removeCallbacks(r_CheckState);
            // Only a non-empty stored list is re-sent, so nothing is requested before
            // sendVehicleIdList has first been called.
            if(vehicleIdList.size() > 0){
                sendVehicleIdList(vehicleIdList);
            }
        }, throwable -> {
            Log.e(TAG, "hubConnection_error=" + throwable.toString());
            // The flag avoids posting a second check when r_CheckState itself triggered this
            // start, since that run has already rescheduled itself 15 seconds ahead.
            if(!isRunningCheckState){
                h_CheckState.post(r_CheckState);
            }
        });
    }

    private void onCloseHubConnection() {
        hubConnection.onClosed(error -> {
            Log.e(TAG, "onCloseHubConnection");
            h_CheckState.removeCallbacks(r_CheckState);
            h_CheckState.post(r_CheckState);
        });
    }

    public void stopHub(){
        hubConnection.stop();
        isStop = true;
    }

    Handler h_CheckState = new Handler();
    int intervalCheckState = 15000;
    List<String> vehicleIdList = new ArrayList<>();
    boolean isStop = false;
    boolean isRunningCheckState = false;
    //check connection state
    Runnable r_CheckState = new Runnable() {
        // While the state is DISCONNECTED, each run starts the connection and leaves the flag set;
        // the first run that finds any other state removes the pending repeat and clears the flag.
        // An exception also clears the flag, but the repeat posted first still runs.
        public void run() {
            if(!isStop) {
                h_CheckState.postDelayed(r_CheckState, intervalCheckState);
                try {
                    isRunningCheckState = true;
                    if (hubConnection.getConnectionState() == HubConnectionState.DISCONNECTED) {
                        startHubConnection();
                    }
                    else {
                        h_CheckState.removeCallbacks(r_CheckState);
                        isRunningCheckState = false;
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "catch_r_CheckState=" + ex);
                    isRunningCheckState = false;
                }
            }
        }
    };

    public void sendVehicleIdList(List<String> vIdList) {
        try {
            // The caller's list object is kept, not copied, so later changes to it by the caller
            // are what a reconnect sends.
            vehicleIdList = vIdList;
            String refreshToken = PrimaryFunction.getRefreshToken();
            if(hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED){
                // The returned completion is not subscribed to, so a failure reported by the
                // server goes unnoticed here.
                hubConnection.invoke(hubMethodRequestVehicles, refreshToken, vehicleIdList);
            }
            else{
                // When not connected, the check loop restarts at once, and after it reconnects the
                // start callback sends the stored list.
                h_CheckState.removeCallbacks(r_CheckState);
                h_CheckState.post(r_CheckState);
            }
        }
        catch (Exception ex){
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " sendVehicleIdList: " + ex);
            Log.e(TAG, "catch_sendVehicleIdList=" + ex);
        }
    }

    private void receivedLastPoint() {
        try {
            hubConnection.on(hubMethodNewPointReceived, response -> {
                LastPointModel lastPoint = new Gson().fromJson(response, LastPointModel.class);
                // Points for vehicles not in the current collection, or that arrive before the
                // collection exists, are ignored.
                if (GlobalVariable.CurrentVehicles != null && GlobalVariable.CurrentVehicles.getAllVehicle().containsKey(lastPoint.getVehicleId())) {
                    VehicleModel vModel = GlobalVariable.CurrentVehicles.getVehicle(lastPoint.getVehicleId());
                    String newDate = lastPoint.getDateTime();
                    // only apply points newer than the one already shown
                    if(vModel.getDateTime().compareTo(newDate) < 0) {
                        vModel.setDateTime(newDate);
                        vModel.setLatitude(lastPoint.getLatitude());
                        vModel.setLongitude(lastPoint.getLongitude());
                        vModel.setSpeed(lastPoint.getSpeed());
                        vModel.setTemperature(lastPoint.getTemperature());
                        vModel.setHumidity(lastPoint.getHumidity());
                        // Any non-zero value counts as on: 1 or 2 give true and 0 gives false.
                        vModel.setOn(lastPoint.getIsOn() != 0);
                        // The posted object is the same VehicleModel held in the global
                        // collection, so subscribers read the fields just updated.
                        EventBus.getDefault().post(new EventBusModel(GlobalVariable.StatusUpdateVehiclePoint, vModel));
                    }
                }
            }, String.class);
        }
        catch (Exception ex) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " receivedLastPoint: " + ex);
            Log.e(TAG, "catch_receivedLastPoint=" + ex);
        }
    }
}
