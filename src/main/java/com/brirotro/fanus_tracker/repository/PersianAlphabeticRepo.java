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

    public PersianAlphabeticRepo(Application application) {
        RoomDatabase db = RoomDatabase.getInstance(application);
        persianAlphabeticDAO = db.persianAlphabeticDAO();
    }

    /**
     * Returns before the insert runs. Each call uses its own executor, so the insert is not
     * ordered against deleteAll.
     */
    public void insertPersianAlphabetic(List<PersianAlphabetic> persianAlphabetic) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            // The catch sees only submission failures; DAO exceptions are thrown on the worker
            // thread.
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
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            executorService.execute(() -> persianAlphabeticDAO.deleteAllPersianAlphabetic());
        } catch (Exception e) {
            Log.e(TAG, "deleteAll_catch_e=" + e);
        }
    }
}
