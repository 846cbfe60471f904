/*
 * Loads the vehicles of the current group and company from the server and publishes them through
 * shared static state rather than a return value. The old list in GlobalVariable.CurrentVehicles
 * is cleared first, a waiting dialog is shown, and on a 200 response with a body a new
 * VehicleViewModelList is stored there and its vehicle ids are passed to MainActivity's SignalR
 * listener. The caller learns the outcome only through the optional ResponseListener, which gets
 * the HTTP code, 400 on a stream error or 500 on a setup exception.
 */
package com.brirotro.fanus_tracker.repository;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.ResponseListener;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.models.VehicleViewModelList;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class VehicleRepo {
    Context context;
    String TAG = "Vehicle_Repo";

    public VehicleRepo(Context context) {
        this.context = context;
    }

    public void getVehicle(ResponseListener responseInterface) {
        //حذف لیست خودرو ها
        GlobalVariable.CurrentVehicles = null;

        // Outside the try: a Context that is not an Activity makes this cast throw before any
        // request is sent.
        AlertDialog alertDialogWait = new Alerts((Activity) context).showDotsLoader();
        try {
            ApiClient.getClient(context).create(APIService.class)
                    .getVehicleList(PrimaryFunction.getToken(), GlobalVariable.GroupId, PrimaryFunction.getCompanyId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<VehicleModel>>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<List<VehicleModel>> response) {
                            if (response.code() == 200) {
                                List<VehicleModel> vehicleModelList = response.body();

                                // Only a non-null body replaces the list and updates the SignalR
                                // listener, which must already be set on MainActivity; the ids are
                                // taken from the list just stored, so the listener and the global
                                // stay in step.
                                if (vehicleModelList != null) {
                                    //ساخت کردن لیست خودروها
                                    GlobalVariable.CurrentVehicles = new VehicleViewModelList(vehicleModelList);

                                    //ارسال لیست خودرو های جاری به سیگنالر
                                    MainActivity.SignalRPointListener.changeVIdList(GlobalVariable.CurrentVehicles.vIdListString());
                                }
                            } else if (response.code() == 404)
                                Alerts.showToast(context, context.getResources().getString(R.string.no_vehicle));

                            if (responseInterface != null)
                                responseInterface.resStatus(response.code());

                            // The dialog is checked before dismissing on each path, so a dialog
                            // already closed elsewhere is left alone.
                            if (alertDialogWait.isShowing())
                                alertDialogWait.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (responseInterface != null)
                                responseInterface.resStatus(400);

                            if (alertDialogWait.isShowing())
                                alertDialogWait.dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " vehicle list: " + e);
            Log.e(TAG, "get_vehicle=" + e);

            if (responseInterface != null)
                responseInterface.resStatus(500);

            if (alertDialogWait.isShowing())
                alertDialogWait.dismiss();
        }

    }
}
