/*
 * Fetches the list of vehicle types from the server and returns it as LiveData that is filled once
 * the response arrives. The request sends only the token, with no company id. The call runs on an
 * IO thread, results are delivered on the main thread, and a request error shows a server-error
 * toast.
 */
package com.brirotro.fanus_tracker.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.VehicleTypeModel;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.widget.Alerts;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class VehicleTypeRepo {
    Context context;
    String TAG = "VehicleType_Repo";

    public VehicleTypeRepo(Context context) {
        this.context = context;
    }

    public LiveData<List<VehicleTypeModel>> getVehicleType() {
        // A fresh holder per call; it stays empty unless a 200 response with a non-null body comes
        // back.
        final MutableLiveData<List<VehicleTypeModel>> responseMutableLiveData = new MutableLiveData<>();

        try {
            ApiClient.getClient(context).create(APIService.class)
                    .getVehicleTypeList(PrimaryFunction.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<VehicleTypeModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Written at error level, like the status log below, so both show when
                            // logcat is filtered to errors.
                            Log.e(TAG, "response_getVehicleType:" + "onSubscribe");
                        }

                        @Override
                        public void onNext(Response<List<VehicleTypeModel>> response) {
                            Log.e(TAG, "response_getVehicleType:" + response.code());

                            // Other status codes are logged and dropped; no toast is shown for
                            // them, only for stream errors in onError.
                            if (response.code() == 200) {
                                List<VehicleTypeModel> vehicleTypeModelList = response.body();

                                if (vehicleTypeModelList != null) {
                                    responseMutableLiveData.setValue(vehicleTypeModelList);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Alerts.showToast(context, context.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            // Runs only if building or subscribing throws at once; request failures go to
            // onError instead.
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " getVehicleType:" + e);
            Log.e(TAG, "get_getVehicleType=" + e);
        }
        // Returned before the request completes; observers get the list later on the main thread.
        return responseMutableLiveData;
    }
}
