/*
 * Wraps the Room DAO for access menu rows and moves each database call off the calling thread.
 * insert and deleteAll each create their own single-thread executor and return at once, so
 * back-to-back calls may run in either order. getList blocks the caller until the query finishes.
 */
package com.brirotro.fanus_tracker.repository;

import android.app.Application;
import android.util.Log;

import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuDAO;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AccessMenuRepo {
    AccessMenuDAO accessMenuDAO;
    String TAG = "AccessMenu_Repo";

    public AccessMenuRepo(Application application) {
        RoomDatabase db = RoomDatabase.getInstance(application);
        accessMenuDAO = db.accessMenuDAO();
    }

    public void insert(List<AccessMenuModel> accessMenuModels) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // The try only covers handing over the task; an exception thrown by the DAO runs on the
        // executor thread and never reaches this catch.
        try {
            executorService.execute(() -> accessMenuDAO.insert(accessMenuModels));
            // shutdown lets the queued task finish and then ends the thread; the executor accepts
            // no new work.
            executorService.shutdown();
        } catch (Exception e) {
            Log.e(TAG, "insert_catch_e=" + e);
        }
    }

    public List<AccessMenuModel> getList() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            Future<List<AccessMenuModel>> future = executorService.submit(() ->
                    accessMenuDAO.getAccessMenus());
            executorService.shutdown();
            // future.get() waits for the query, so calling this on the main thread blocks it until
            // Room answers.
            return future.get();
        } catch (Exception e) {
            Log.e(TAG, "getList_catch_e=" + e);
        }
        // Callers get null only when the submit or the wait threw.
        return null;
    }

    //    delete all data
    public void deleteAll() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            executorService.execute(() -> accessMenuDAO.deleteAll());
            executorService.shutdown();
        } catch (Exception e) {
            Log.e(TAG, "deleteAll_catch_e=" + e);
        }
    }
}
