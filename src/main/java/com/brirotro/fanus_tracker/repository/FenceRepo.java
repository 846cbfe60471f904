/*
 * Loads and saves geofences through the API. getFenceList shows a dots loader, requests the
 * current company's fences and returns LiveData that receives the list on a 200 response; each
 * path it handles closes the loader. saveFence turns map points into a FenceModel with a WKT
 * geometry string and hands it to insertFence, which posts it and reports success to the caller's
 * ResponseListener. getFenceList needs an Activity context because it casts the context to build
 * the loader dialog.
 */
package com.brirotro.fanus_tracker.repository;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.ResponseListener;
import com.brirotro.fanus_tracker.models.FenceModel;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class FenceRepo {
    /**
     * Used to build the API client, read string resources and show toasts and dialogs.
     */
    Context context;

    public FenceRepo(Context context) {
        this.context = context;
    }

    public MutableLiveData<List<FenceModel>> getFenceList(boolean isPoint, String fenceListId) {
        MutableLiveData<List<FenceModel>> fenceModelMutableLiveData = new MutableLiveData<>();
        // The cast and the dialog come before the try, so a context that is not an Activity throws
        // to the caller.
        AlertDialog dotLoader = new Alerts((Activity) context).showDotsLoader();
        try {
            String companyId = PrimaryFunction.getCompanyId();
            // A null or empty company id skips the request, closes the loader and shows a warning
            // instead.
            if (companyId != null && !companyId.equals("")) {
                ApiClient.getClient(context).create(APIService.class)
                        .getFenceList(PrimaryFunction.getToken(), companyId, isPoint, fenceListId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<List<FenceModel>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Response<List<FenceModel>> response) {
                                // A 200 with a null body sets nothing; 404 and 500 show a toast;
                                // any other code just closes the loader.
                                if (response.code() == 200) {
                                    List<FenceModel> fenceModelList = response.body();
                                    if (fenceModelList != null) {
                                        fenceModelMutableLiveData.setValue(fenceModelList);
                                    }
                                } else if (response.code() == 404)
                                    Alerts.showToast(context, context.getResources().getString(R.string.error_not_found_404));
                                else if (response.code() == 500)
                                    Alerts.showToast(context, context.getResources().getString(R.string.error_server_500));
                                // Runs after every response branch, so the loader closes whatever
                                // the status.
                                dotLoader.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A network or parsing error closes the loader without a message.
                                dotLoader.dismiss();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                dotLoader.dismiss();
                Alerts.showWarningDialog(context, context.getResources().getString(R.string.no_selected_company), true);
            }
        } catch (Exception e) {
            // Setup failures are written to the SD log, and the loader is closed so it does not
            // stay on screen.
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " get fence list:" + e);
            dotLoader.dismiss();
        }
        return fenceModelMutableLiveData;
    }

    /**
     * Two or more points build a polygon, and one point builds a center point. An empty list
     * throws on get(0), the catch below logs it, and nothing is sent.
     */
    public void saveFence(List<LatLng> latLngList, String title, String code, String description, ResponseListener responseInterface) {
        try {
            FenceModel fenceModel = new FenceModel();
            fenceModel.setCompanyIdNew(PrimaryFunction.getCompanyId());
            fenceModel.setTitle(title);
            fenceModel.setCode(code);
            fenceModel.setDescription(description);
            // A new fence is sent active and not deleted.
            fenceModel.setActive(true);
            fenceModel.setDelete(false);
            // Example: A (lon 51.1, lat 35.7) and B (lon 51.2, lat 35.8) give "51.1 35.7, 51.2
            // 35.8, ", then the closing "51.1 35.7, ", and the result is POLYGON ((51.1 35.7, 51.2
            // 35.8, 51.1 35.7)).
            if (latLngList.size() > 1) {
                StringBuilder points = new StringBuilder();
                for (LatLng latLng : latLngList) {
                    // Each vertex is written longitude first, then latitude, separated by a space.
                    points.append(latLng.longitude).append(" ").append(latLng.latitude).append(", ");
                }
                // close the ring with the first point
                points.append(latLngList.get(0).longitude).append(" ").append(latLngList.get(0).latitude).append(", ");
                // substring drops the trailing ", " left by the last append.
                fenceModel.setNewGeom("POLYGON ((" + points.substring(0, points.length() - 2) + "))");
                fenceModel.setCenter(false);
            } else {
                // The single point is written latitude first, then longitude.
                fenceModel.setNewGeom("POINT (" + latLngList.get(0).latitude + " " + latLngList.get(0).longitude + ")");
                // The center flag marks a fence stored as one point rather than a polygon.
                fenceModel.setCenter(true);
            }
            // Reached only once the model is fully built; a failure above is logged and nothing is
            // sent.
            insertFence(fenceModel, responseInterface);
        } catch (Exception e) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " save Fence:" + e);
        }
    }

    public void insertFence(FenceModel fenceModel, ResponseListener responseInterface) {
        try {
            ApiClient.getClient(context).create(APIService.class)
                    .insertFence(PrimaryFunction.getToken(), fenceModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Void>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<Void> response) {
                            // The listener is called only on 200; 222 shows the duplicate message,
                            // 500 a server error, and other codes do nothing.
                            if (response.code() == 200) responseInterface.resStatus(200);
                            else if (response.code() == 222) {
                                Alerts.showToast(context, context.getResources().getString(R.string.duplicated_error));
                            } else if (response.code() == 500)
                                Alerts.showToast(context, context.getResources().getString(R.string.error_server_500));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network failure or an unparsable response shows a generic server
                            // error toast.
                            Alerts.showToast(context, context.getResources().getString(R.string.error_server));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Only failures while building or subscribing reach this log.
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " insert Fence:" + e);
        }
    }
}
