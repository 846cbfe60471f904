package com.brirotro.fanus_tracker.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.roomDB.command.CommandModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommandRepoTest {

    @Before
    public void freshDatabase() {
        RoomDatabase.roomDB = null;
    }

    private static List<CommandModel> read(LiveData<List<CommandModel>> live) throws InterruptedException {
        List<CommandModel> seen = new ArrayList<>();
        for (int i = 0; i < 50 && seen.isEmpty(); i++) {
            live.observeForever(list -> { if (list != null) { seen.clear(); seen.addAll(list); } });
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return seen;
    }

    @Test
    public void storedCommandIsReadBackAndMarkedDeliveredByRefId() throws Exception {
        CommandRepo repo = new CommandRepo(RuntimeEnvironment.getApplication());
        CommandModel command = new CommandModel();
        command.setRefId("ref-1");
        command.setVehicleId("7");
        command.setCommandType("getgps");
        command.setDateTime("1405/01/01 10:00:00");
        repo.insertCommand(command);

        List<CommandModel> rows = read(repo.getCommandsByVehicleId("7"));
        assertEquals(1, rows.size());
        assertEquals("getgps", rows.get(0).getCommandType());
        assertEquals(0, rows.get(0).getStatus());

        repo.updateCommand("ref-1");
        Thread.sleep(300);
        assertEquals(1, read(repo.getCommands()).get(0).getStatus());
    }
}
