/*
 * Sends a vehicle request to the server and reports the outcome to the caller through a
 * ResponseListener. A waiting dialog is shown first and dismissed on every path: success, HTTP
 * error, stream error or an exception while building the call. On a 200 response the same request
 * object is also stored in the local Room database. A non-null listener receives one status code:
 * the server's own code, 400 for a stream error, or 500 for a setup exception.
 */
package com.brirotro.fanus_tracker.repository;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.ResponseListener;
import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicle;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.widget.Alerts;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RequestVehicleRepo {
    Context context;

    public RequestVehicleRepo(Context context) {
        this.context = context;
    }

    public void requestVehicle(RequestVehicle requestVehicle, ResponseListener responseInterface) {
        // The cast runs outside the try, so the Context given to the constructor must be an
        // Activity or this call throws before any request is made.
        AlertDialog alertDialogWait = new Alerts((Activity) context).showDotsLoader();
        try {
            ApiClient.getClient(context).create(APIService.class)
                    .requestVehicle(PrimaryFunction.getToken(), requestVehicle)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<ResponseBody> response) {
                            // Because results are observed on the main thread, the Room insert
                            // below also runs there; any code other than 200, such as 404 or 500,
                            // shows the error toast but is still passed on unchanged to the
                            // listener.
                            if (response.code() == 200) {
                                Alerts.showToast(context, context.getString(R.string.vehicle_request_registered));

                                //ذخیره اطلاعات درخواست احراز
                                RoomDatabase
                                        .getInstance(context)
                                        .requestVehicleDAO()
                                        .insert(requestVehicle);
                            }
                            else
                                Alerts.showToast(context, context.getResources().getString(R.string.vehicle_request_error));

                            if (responseInterface != null)
                                responseInterface.resStatus(response.code());

                            alertDialogWait.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and parsing failures carry no HTTP code, so the listener is
                            // given 400 for them.
                            if (responseInterface != null)
                                responseInterface.resStatus(400);

                            alertDialogWait.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " requestVehicle: " + e);
            e.printStackTrace();

            if (responseInterface != null)
                responseInterface.resStatus(500);

            alertDialogWait.dismiss();
        }
    }
}
