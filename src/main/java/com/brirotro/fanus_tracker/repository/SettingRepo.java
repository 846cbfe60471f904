/*
 * Loads a list of setting entries from the server, filtered by a code the caller passes, for the
 * current token and company. The request is made on an IO thread and the result is observed on the
 * main thread, where it is set on a MutableLiveData that is returned before the response arrives.
 * Only a 200 response with a body fills that holder; a request error shows a server-error toast
 * instead.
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
import com.brirotro.fanus_tracker.widget.Alerts;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class SettingRepo {
    Context context;
    String TAG = "Setting_Repo";

    public SettingRepo(Context context) {
        this.context = context;
    }

    //برای دریافت لیست تنظیمات
    public MutableLiveData<List<BasicData>> getSettingWithCode(String code) {
        final MutableLiveData<List<BasicData>> responseMutableLiveData = new MutableLiveData<>();

        try {
            ApiClient.getClient(context).create(APIService.class)
                    .getSettingWithCode(PrimaryFunction.getToken(), PrimaryFunction.getCompanyId(), code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<BasicData>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<List<BasicData>> response) {
                            Log.i(TAG, "response_getSettingWithCode:" + response.code());

                            // A non-200 status is only logged above: it gets neither a toast nor a
                            // value, unlike onError.
                            if (response.code() == 200) {
                                List<BasicData> basicDataList = response.body();

                                if (basicDataList != null) {
                                    responseMutableLiveData.setValue(basicDataList);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Runs on the main thread because of observeOn, so showing a toast
                            // from here is allowed.
                            Alerts.showToast(context, context.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            // Runs only if building or subscribing throws at once; request failures go to
            // onError instead.
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " getSettingWithCode:" + e);
            Log.e(TAG, "get_getSettingWithCode=" + e);
        }

        return responseMutableLiveData;
    }

}
