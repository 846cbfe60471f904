/*
 * Keeps a WebSocket SignalR connection to a fixed hub that pushes vehicle requests to the device
 * and receives status changes from it. Construction registers both incoming handlers, starts the
 * connection and installs a close handler. Incoming request lists are parsed with Gson, saved
 * through the repository and announced with a system notification. Outgoing status changes are
 * sent at once when connected, or queued and flushed right after the next Notify. A Handler-driven
 * runnable retries every 10 seconds after a failed start or a close, until it sees a state other
 * than DISCONNECTED or stopHub has been called.
 */
package com.brirotro.fanus_tracker.signalR;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.SignalRRequestListener;
import com.brirotro.fanus_tracker.repository.RequestDetailRepo;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail;

import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SignalRRequest implements SignalRRequestListener {

    /**
     * Public, static and not final; its value is read only when initSignalR builds the connection,
     * so a later change does not affect an existing instance.
     */
    public static String HUB_URL = "http://tracker.example/RequestVehicleHub";

    HubConnection hubConnection;
    Context context;

    String TAG = "SignalR_Core";

    String notify = "Notify";
    String getMyRequestVehicle = "GetMyRequestVehicle";

    String invokeChangeStatus = "ChangeStatusRequestService";
    String callBackChangeStatus = "CallBackChangeStatus";

    RequestDetailRepo requestDetailRepo;
    // status changes made while disconnected, sent on the next connect
    Queue<Object[]> pendingStatus = new ConcurrentLinkedQueue<>();

    /**
     * The context is cast to Application, so callers must pass the application context or get a
     * ClassCastException. Field initializers, including the no-argument Handler, run before this
     * body, so the object must be built on a thread with a Looper.
     */
    public SignalRRequest(Context context) {
        this.context = context;
        requestDetailRepo = new RequestDetailRepo((Application) context);
        initSignalR();
    }

    private void initSignalR() {
        hubConnection = HubConnectionBuilder.create(HUB_URL)
                .withTransport(TransportEnum.WEBSOCKETS).build();

        // Both handlers are registered before start() so they are in place when the connection
        // opens.
        getRequestDetail();
        callBackChangeStatus();

        startSignalR();

        // Every close, with or without an error, restarts the check loop at once instead of
        // waiting a full interval.
        hubConnection.onClosed(error -> {
            Log.e(TAG, "onClosedd");
            h_CheckState.removeCallbacks(r_CheckState);
            h_CheckState.post(r_CheckState);
        });
    }

    private void startSignalR() {
        // start() completes asynchronously: success cancels any pending check and sends Notify,
        // and failure schedules the check 10 seconds later, giving a cycle of start, fail, wait,
        // check.
        hubConnection.start().subscribe(() -> {
            Log.e(TAG, "hubConnection_connected");
            h_CheckState.removeCallbacks(r_CheckState);
            invokeNotify();
        }, throwable -> {
            Log.e(TAG, "hubConnection_error=" + throwable.toString());
            h_CheckState.removeCallbacks(r_CheckState);
            h_CheckState.postDelayed(r_CheckState, intervalCheckState);
        });
    }

    private void invokeNotify() {
        try {
            if(hubConnection.getConnectionState() == HubConnectionState.CONNECTED){
                hubConnection.send(notify, PrimaryFunction.getRefreshToken());
                // status changes held while disconnected follow Notify, which names the user they belong to
                Object[] change;
                while ((change = pendingStatus.poll()) != null) hubConnection.send(invokeChangeStatus, change);
            }

        }
        catch (Exception ex){
            Log.e(TAG, "invokeNotify=" + ex);
        }
    }

    private void getRequestDetail() {
        try {
            Type listType = new TypeToken<List<RequestVehicleDetail>>() {}.getType();
            hubConnection.on(getMyRequestVehicle, response -> {
                Log.e(TAG,"getRequestDetail=" + response);
                // The payload arrives as a JSON string; a JSON null gives null and an empty array
                // gives an empty list, and neither is saved or announced. A list of 3 requests
                // stores all 3 and the notification reports 3.
                List<RequestVehicleDetail> requestDetailModels = new Gson().fromJson(response, listType);
                if(requestDetailModels != null && requestDetailModels.size() > 0){
                    Log.e(TAG,"requestDetailModels=" + requestDetailModels.size());
                    requestDetailRepo.insertRequestDetails(requestDetailModels);
                    Log.e(TAG,"requestDetailRepo=");
                    showNotification(context, requestDetailModels.size());
                }

            }, String.class);
        }
        catch (Exception ex) {
            Log.e(TAG,"getRequestDetail_catch=" + ex);
        }
    }

    public void invokeStatusRequestDetail(String requestVehicleServiceId, int status, String description) {
        try {
            Log.e(TAG,"invokeStatusRequestDetail=" + requestVehicleServiceId+","+hubConnection.getConnectionState());
            // send does not wait for a server result. When not connected, the three arguments are
            // queued in the order invokeNotify replays them; if send itself throws, the change is
            // only logged and not queued.
            if(hubConnection.getConnectionState() == HubConnectionState.CONNECTED){
                Log.e(TAG,"invokeStatusRequestDetail=" + requestVehicleServiceId);
                hubConnection.send(invokeChangeStatus, requestVehicleServiceId, status, description);
            }
            else pendingStatus.add(new Object[]{requestVehicleServiceId, status, description});
        }
        catch (Exception ex){
            Log.e(TAG,"catch_invokeConversation=" + ex);
        }
    }

    private void callBackChangeStatus() {
        try {
            // The server's reply to a status change is only logged; nothing here updates the
            // stored request.
            hubConnection.on(callBackChangeStatus, response -> {
                Log.e(TAG, "callBackChangeStatus=" + response);
            }, String.class);
        }
        catch (Exception ex) {
            Log.e(TAG, "callBackChangeStatus_catch=" + ex);
        }
    }

    public void stopHub(){
        hubConnection.stop();
        // Setting isStop makes the check loop end at its next run instead of reconnecting.
        isStop = true;
    }

    Handler h_CheckState = new Handler();
    int intervalCheckState = 10000;
    boolean bol_runningCheckState = false;
    boolean isStop = false;
    //check connection state
    Runnable r_CheckState = new Runnable() {
        // Reschedules itself before checking, so the loop survives a throwing check. When
        // DISCONNECTED it calls startSignalR, whose callbacks cancel or reschedule the pending
        // run; in CONNECTING or CONNECTED it removes the run just posted and the loop ends.
        public void run() {
            if(isStop) return;
            Log.i(TAG, "r_CheckState=" + hubConnection.getConnectionState());
            h_CheckState.postDelayed(r_CheckState, intervalCheckState);
            try {
                if (hubConnection.getConnectionState() == HubConnectionState.DISCONNECTED) {
                    startSignalR();

                } else {
                    h_CheckState.removeCallbacks(r_CheckState);
                }
            } catch (Exception ex) {
                Log.e(TAG, "catch_r_CheckState=" + ex);
            }
        }
    };

    private void showNotification(Context context, int count){
        NotificationManager notificationManager;
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle("درخواست خودرو");
        builder.setContentText(count + " درخواست جدید برای شما صادر گردید");
        builder.setSmallIcon(R.mipmap.ic_logo);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        builder.setShowWhen(true);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API level O on, a notification must name a channel, so the channel is created, or
        // re-registered under the same id, on every call before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.brirotro.fanus_tracker", "Fanus_Tracker", NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId("com.brirotro.fanus_tracker");
            channel.enableVibration(true);
            channel.enableLights(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        if (notificationManager != null) {
            // The display name is the tag and the current time in milliseconds, truncated to int,
            // is the id, so each call usually adds a separate notification rather than replacing
            // the previous one.
            notificationManager.notify(SharedVariables.getString(SharedVariables.displayName), (int) System.currentTimeMillis(), builder.build());
        }
    }
}
