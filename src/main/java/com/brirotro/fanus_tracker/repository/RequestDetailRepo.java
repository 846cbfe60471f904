/*
 * Wraps the Room DAO for request-vehicle detail rows, taken from the shared RoomDatabase instance
 * at construction. Writes run off the caller's thread on a single-thread executor made per call,
 * while reads come back as Room LiveData.
 */
package com.brirotro.fanus_tracker.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestDetailDAO;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class RequestDetailRepo {
    RequestDetailDAO requestDetailDAO;
    String TAG = "RequestDetail_Repo";

    public RequestDetailRepo(Application application) {
        RoomDatabase roomDB = RoomDatabase.getInstance(application);
        requestDetailDAO = roomDB.requestDetailDAO();
    }

    //برای ذخیره اطلاعات جزئیات درخواست در پس زمینه
    public void insertRequestDetails(List<RequestVehicleDetail> requestDetailModelList) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        try {
            // Returns right away; shutdown lets the queued insert finish and then ends the
            // executor's thread, so the rows appear later and an insert failure is not caught by
            // this try.
            executorService.execute(() -> requestDetailDAO.insert(requestDetailModelList));
            executorService.shutdown();

        } catch (Exception e) {
            Log.e(TAG, "insertRequestDetails_catch_e=" + e);
        }
    }

    //برای گرفتن جزئیات درخواست ها
    public LiveData<List<RequestVehicleDetail>> getRequestDetails() {
        return requestDetailDAO.getRequestDetails();
    }

    //برای بروزرسانی وضعیت درخواست؛ تعداد ردیف های تغییر یافته یا در صورت خطا صفر برمی گردد
    public int updateStatus(String requestId, int status) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            Future<Integer> future = executorService.submit(() -> requestDetailDAO.updateStatus(requestId, status));
            executorService.shutdown();

            // Blocks the calling thread until the update on the executor finishes; an exception
            // thrown by the DAO surfaces here as an ExecutionException and is caught below.
            return future.get();

        } catch (Exception e) {
            Log.e(TAG, "updateStatus_catch_e=" + e);
            return 0;
        }
    }
}
