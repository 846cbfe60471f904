/*
 * Room access for command rows. Writes create a single-thread executor for each call and return
 * before the database work runs. Reads return the DAO's LiveData directly, without an executor.
 */
package com.brirotro.fanus_tracker.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.roomDB.command.CommandDAO;
import com.brirotro.fanus_tracker.roomDB.command.CommandModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommandRepo {
    CommandDAO commandDAO;
    String TAG = "Command_Repo";

    public CommandRepo(Application application) {
        RoomDatabase db = RoomDatabase.getInstance(application);
        commandDAO = db.commandDAO();
    }

    public void insertCommand(CommandModel commandModel) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            executorService.execute(() -> commandDAO.insert(commandModel));
            // shutdown lets the one queued task finish and then ends the thread.
            executorService.shutdown();
        } catch (Exception e) {
            Log.e(TAG, "insertCommand_catch_e=" + e);
        }
    }

    /**
     * Passes refId to the DAO's update-by-reference query; what that update changes is set in
     * CommandDAO.
     */
    public void updateCommand(String refId) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            // Logs at error level on every call, together with the reference id.
            Log.e(TAG, "updateCommand=" + "ref_idd:" + refId);
            executorService.execute(() -> commandDAO.updateCommandByRefID(refId));
            executorService.shutdown();
        } catch (Exception e) {
            Log.e(TAG, "insertCommand_catch_e=" + e);
        }
    }

    public LiveData<List<CommandModel>> getCommands() {
        return commandDAO.getCommands();
    }

    public LiveData<List<CommandModel>> getCommandsByVehicleId(String vehicleId) {
        return commandDAO.getCommandsByVehicleId(vehicleId);
    }
}
