/*
 * Fetches the vehicle category types for the current company and exposes them as LiveData. The
 * Retrofit call is subscribed on an IO thread and observed on the main thread, so setValue in
 * onNext is legal and the value arrives after getVehicleCategoryType returns. Token and company id
 * are read when the call is built. Failures split two ways: a stream error shows a server-error
 * toast, while a non-200 status is only logged.
 */
package com.brirotro.fanus_tracker.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.VehicleCategoryTypeModel;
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

public class VehicleCategoryRepo {
    Context context;
    String TAG = "VehicleCategory_Repo";

    public VehicleCategoryRepo(Context context) {
        this.context = context;
    }

    public LiveData<List<VehicleCategoryTypeModel>> getVehicleCategoryType() {
        // Each call builds a new holder, so observers must attach to the object returned by that
        // same call to see its result.
        final MutableLiveData<List<VehicleCategoryTypeModel>> responseMutableLiveData = new MutableLiveData<>();

        try {
            ApiClient.getClient(context).create(APIService.class)
                    .getVehicleCategoryType(PrimaryFunction.getToken(), PrimaryFunction.getCompanyId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<VehicleCategoryTypeModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<List<VehicleCategoryTypeModel>> response) {
                            // Logged at info level for every response, before the status is
                            // checked.
                            Log.i(TAG, "response_getVehicleCategoryType:" + response.code());

                            if (response.code() == 200) {
                                List<VehicleCategoryTypeModel> vehicleCategoryTypeModelList = response.body();

                                // A 200 response with an empty list still sets the value; only a
                                // null body is skipped.
                                if (vehicleCategoryTypeModelList != null) {
                                    responseMutableLiveData.setValue(vehicleCategoryTypeModelList);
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
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " getVehicleCategoryType:" + e);
            Log.e(TAG, "getVehicleCategoryType=" + e);
        }

        // Returned still empty; callers should not expect a value to be present yet.
        return responseMutableLiveData;
    }
}
