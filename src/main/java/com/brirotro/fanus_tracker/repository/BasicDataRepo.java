/*
 * Fetches basic data for a group key and sort order from the API and exposes it as LiveData.
 * getBasicData returns a new, empty MutableLiveData at once. The request runs on the RxJava io
 * scheduler and its result comes back on the main thread, where a 200 response with a non-null
 * body sets the value. Any other status, a null body or a network error leaves the LiveData
 * without a value.
 */
package com.brirotro.fanus_tracker.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.BasicData;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class BasicDataRepo {
    String TAG = "BasicData_Repo";
    Context context;

    public BasicDataRepo(Context context) {
        this.context = context;
    }

    public MutableLiveData<List<BasicData>> getBasicData(String groupKey, String orderBy) {
        // A new LiveData is made for each call, so observers must attach to the instance this call
        // returns.
        MutableLiveData<List<BasicData>> basicDataMutableLiveData = new MutableLiveData<>();
        try {
            ApiClient.getClient(context).create(APIService.class)
                    .getBasicDataWithGroupKey(PrimaryFunction.getToken(), groupKey, orderBy)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<BasicData>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<List<BasicData>> response) {
                            Log.i(TAG, "response_getBasicData:" + response.code());
                            // Only 200 counts; for example, 204 or 404 is logged and nothing is
                            // set.
                            if (response.code() == 200) {
                                List<BasicData> basicDataList = response.body();
                                if (basicDataList != null) {
                                    // setValue is allowed here because observeOn puts onNext on
                                    // the main thread.
                                    basicDataMutableLiveData.setValue(basicDataList);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // This catch only sees failures while building or subscribing; a failed request goes
            // to onError instead.
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " BasicData:" + e);
            Log.e(TAG, "get_basicData=" + e);
        }
        return basicDataMutableLiveData;
    }

}
