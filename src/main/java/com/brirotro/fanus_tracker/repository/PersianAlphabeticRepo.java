/*
 * Room access for Persian alphabet rows. Writes queue on the repo's one executor and run one at a
 * time, in call order. The repo never calls shutdown on that executor, so its thread serves every
 * later call. Reads return the DAO's LiveData without going through the executor.
 */
package com.brirotro.fanus_tracker.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.roomDB.persianAlphabetic.PersianAlphabetic;
import com.brirotro.fanus_tracker.roomDB.persianAlphabetic.PersianAlphabeticDAO;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PersianAlphabeticRepo {
    PersianAlphabeticDAO persianAlphabeticDAO;
    String TAG = "PersianAlphabetic_Repo";
    // One executor for the repo, so an insert runs after the deleteAll called before it.
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    public PersianAlphabeticRepo(Application application) {
        RoomDatabase db = RoomDatabase.getInstance(application);
        persianAlphabeticDAO = db.persianAlphabeticDAO();
    }

    /**
     * Returns before the insert runs, which follows any deleteAll called earlier.
     */
    public void insertPersianAlphabetic(List<PersianAlphabetic> persianAlphabetic) {
        try {
            // The catch sees only a rejected task; an exception inside the DAO insert stays on the
            // executor thread.
            executorService.execute(() -> persianAlphabeticDAO.insert(persianAlphabetic));
        } catch (Exception e) {
            Log.e(TAG, "insert_persianAlphabetic_catch_e=" + e);
        }
    }

    public LiveData<List<PersianAlphabetic>> getPersianAlphabetic() {
        return persianAlphabeticDAO.getPersianAlphabetics();
    }

    //    delete all data
    public void deleteAll() {
        try {
            // Queued like inserts, so an insert called after this runs on an emptied table.
            executorService.execute(() -> persianAlphabeticDAO.deleteAllPersianAlphabetic());
        } catch (Exception e) {
            Log.e(TAG, "deleteAll_catch_e=" + e);
        }
    }
}
