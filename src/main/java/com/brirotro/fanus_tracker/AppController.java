package com.brirotro.fanus_tracker;

import android.app.Application;

import com.brirotro.fanus_tracker.utilies.SharedVariables;

/**
 * The manifest's Application: opens the shared preferences before any screen saves to them, and
 * names the folder and file prefix that FileHelper writes under Downloads.
 */
public class AppController extends Application {
    public static String appDirectoryName = "FanusTracker";
    public static String appLogFileName = "Log_";

    @Override
    public void onCreate() {
        super.onCreate();
        SharedVariables.initialize(this);
    }
}
