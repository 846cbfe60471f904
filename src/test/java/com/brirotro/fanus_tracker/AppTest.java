package com.brirotro.fanus_tracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.models.WmsModel;
import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.signalR.SignalRRequest;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.LocationHelper;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.LoginActivity;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import trackerserver.TrackerServer;

/**
 * Base of the job tests: a fresh app state and the tracking-server stand-in on a free port, with
 * the app pointed at it as a user would have set it (the server address) and the fixed hosts'
 * settings pointed here too.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected TrackerServer server;
    /** The screens this test built, ended after it (and with them their hubs), newest first. */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void startServerAndResetApp() throws Exception {
        server = new TrackerServer();
        server.pointIntervalMs = 0;
        server.start(0);
        // Statics outlive one test's Application: open them again on this one.
        setStatic(SharedVariables.class, "sharedPreferences", null);
        SharedVariables.initialize(RuntimeEnvironment.getApplication());
        setStatic(ApiClient.class, "retrofit", null);
        RoomDatabase.roomDB = null;
        GlobalVariable.CurrentVehicles = null;
        GlobalVariable.GroupId = GlobalVariable.GroupDefaultId;
        SharedVariables.saveString(SharedVariables.ip_key, server.url());
        SignalRRequest.HUB_URL = server.url() + "/RequestVehicleHub";
        LocationHelper.BASE_URL_OSM = server.url() + "/reverse";
        SharedVariables.putModel(GlobalVariable.WMS_OSM_MAP_KEY,
                new WmsModel(1, 19, server.url() + "/osm/{z}/{x}/{y}.png"), WmsModel.class);
    }

    @After
    public void endScreensAndStopServer() throws Exception {
        for (int i = built.size() - 1; i >= 0; i--) built.get(i).close();
        built.clear();
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /** Builds and starts a screen as the system would, to be ended after the test. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        built.add(controller);
        return controller.setup().get();
    }

    protected static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A user's tap: screens ignore taps closer than a second apart, so the clock moves on first. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue("tapped view is shown", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in to company 1001 through the login screen (started with loginIntent, which may be
     * null) and opens the MainActivity it starts.
     */
    protected static MainActivity logInAndOpenMain(Intent loginIntent, String user, String password) {
        LoginActivity login = open(LoginActivity.class, loginIntent);
        ((EditText) login.findViewById(R.id.edit_company_code)).setText("1001");
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(password);
        tap(login.findViewById(R.id.btnOkLogin));
        waitUntil("logged in", () -> nextStarted(login) != null);
        return open(MainActivity.class, nextStarted(login));
    }

    /** The list row (a RecyclerView child) under root that shows the text, or null. */
    protected static View rowShowing(View root, String text) {
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), text)) return ((ViewGroup) root).getChildAt(i);
        } else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (row != null) return row;
            }
        return null;
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** True when some TextView under root shows the text. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)
                && root.isShown())
            return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }
}
