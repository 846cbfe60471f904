/*
 * Fetches the list of people for the current company from the server through Retrofit and RxJava
 * and hands it back as LiveData. The request runs on an IO thread and its response is observed on
 * the main thread, so the returned holder is filled in later, after getPerson has already
 * returned. The token and company id are read from PrimaryFunction at call time, and the Context
 * is used only to build the client and read the log string.
 */
package com.brirotro.fanus_tracker.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.RequestVehicle.PersonModel;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class PersonRepo {
    Context context;
    String TAG = "Person_Repo";

    public PersonRepo(Context context) {
        this.context = context;
    }

    //برای دریافت لیست اشخاص
    public LiveData<List<PersonModel>> getPerson() {
        // Created per call and returned at once; observers see a value only when a 200 response
        // with a non-null body arrives.
        final MutableLiveData<List<PersonModel>> responseMutableLiveData = new MutableLiveData<>();

        try {
            ApiClient.getClient(context).create(APIService.class)
                    .getPerson(PrimaryFunction.getToken(), PrimaryFunction.getCompanyId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<PersonModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<List<PersonModel>> response) {
                            Log.i(TAG, "response_getPerson:" + response.code());

                            // Any other status, and any request error reaching onError, leaves the
                            // holder without a value, so its observers are not called.
                            if (response.code() == 200) {
                                List<PersonModel> personModelList = response.body();

                                if (personModelList != null) {
                                    responseMutableLiveData.setValue(personModelList);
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
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " person:" + e);
            Log.e(TAG, "get_person_catch:=" + e);
        }

        return responseMutableLiveData;
    }
}
