/*
 * Declares the app's Room database, with five entity tables at schema version 9, and caches a
 * lazily built instance that getInstance hands out. Callers reach each table through the abstract
 * DAO getters, which Room implements. Upgrades from version 1 run through a chain of auto
 * migrations, one step per version, and Migrations supplies spec classes for three of those steps.
 */
package com.brirotro.fanus_tracker.roomDB;

import android.content.Context;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.Room;

import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuDAO;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;
import com.brirotro.fanus_tracker.roomDB.command.CommandDAO;
import com.brirotro.fanus_tracker.roomDB.command.CommandModel;
import com.brirotro.fanus_tracker.roomDB.persianAlphabetic.PersianAlphabetic;
import com.brirotro.fanus_tracker.roomDB.persianAlphabetic.PersianAlphabeticDAO;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestDetailDAO;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicle;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDAO;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail;

/**
 * The version must equal the last auto migration's target. Raising it without adding a step from 9
 * leaves no upgrade path, so the destructive fallback below would drop all tables.
 */
@Database(entities = {RequestVehicle.class, RequestVehicleDetail.class, PersianAlphabetic.class, AccessMenuModel.class, CommandModel.class}, version = 9, autoMigrations = {
@AutoMigration(from = 1, to = 2),
        @AutoMigration(from = 2, to = 3, spec = Migrations.AutoMigration_2_3.class),
        @AutoMigration(from = 3, to = 4),
        @AutoMigration(from = 4, to = 5, spec = Migrations.AutoMigration_4_5.class),
        @AutoMigration(from = 5, to = 6),
        @AutoMigration(from = 6, to = 7),
        @AutoMigration(from = 7, to = 8),
        @AutoMigration(from = 8, to = 9, spec = Migrations.AutoMigration_8_9.class)
})
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    // Null until the first getInstance call, then reused by every later call that finds it set.
    public static RoomDatabase roomDB;
    // File name of the database. A different name opens a new, empty file.
    public static String dbName = "FanusTracker_DB";

    public abstract RequestVehicleDAO requestVehicleDAO();

    public abstract RequestDetailDAO requestDetailDAO();

    public abstract PersianAlphabeticDAO persianAlphabeticDAO();

    public abstract AccessMenuDAO accessMenuDAO();

    public abstract CommandDAO commandDAO();

    public static RoomDatabase getInstance(Context context) {
        if (roomDB == null) {
            // The application context is used so the cached instance does not hold on to the
            // caller's Activity or Service.
            roomDB = Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, dbName)
                    .setJournalMode(androidx.room.RoomDatabase.JournalMode.TRUNCATE)   //Rollback journal is truncated on commit
                    .allowMainThreadQueries()                                       //Allow queries on the main thread
                    .fallbackToDestructiveMigration()                 //Destructive recreate tables if Migrations not found
                    .build();

        }
        return roomDB;
    }
}
