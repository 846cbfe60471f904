/*
 * Starts a TrackerServer on a free port and points the app's hub and reverse-geocoding URLs at it.
 * It then resolves the launcher activity through the package manager and follows each screen that
 * screen starts, using next(). On the login screen it drives the address sheet and the login form
 * through click(), which moves the paused main looper's clock on before every tap. print() and
 * dump() write the visible view tree, any toast new since the last print and any open dialog to
 * standard output. The server is shut down in the finally block even when a step throws.
 */
package com.brirotro.fanus_tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brirotro.fanus_tracker.signalR.SignalRRequest;
import com.brirotro.fanus_tracker.utilies.LocationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import trackerserver.TrackerServer;

/**
 * "Starts" the app on Robolectric: the tracking-server stand-in in-process, then the manifest's
 * MAIN/LAUNCHER activity past its splash; on the login screen it sets the server address in the
 * bottom sheet as a user does, prints the screen, logs in (-Dapp.login=code/user/password, default
 * 1001/admin/1234; empty: stay on the login screen), runs the main looper -Dapp.seconds (default 3)
 * and prints the main screen. Not a *Test class, so `mvn test` skips it; run it with
 *   mvn -B test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppRunner {
    /**
     * Toast count seen at the previous print(); a print names the latest toast only when
     * ShadowToast's count has moved past this value, so each toast is reported once.
     */
    private static int toasts;

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        TrackerServer server = new TrackerServer();
        // Port 0 lets the server take any free port, so url() is read only after start().
        server.start(0);
        // The fixed outside hosts (request hub, reverse geocoding) point at the stand-in too.
        SignalRRequest.HUB_URL = server.url() + "/RequestVehicleHub";
        LocationHelper.BASE_URL_OSM = server.url() + "/reverse";
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // found.get(0) takes the first match, so an app with no MAIN/LAUNCHER activity fails
            // here with an IndexOutOfBoundsException.
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            Class<? extends Activity> launcher =
                    (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
            System.out.println("[AppRunner] server stand-in at " + server.url() + "; launching " + launcher.getName());
            // The launcher screen is not used itself: next() waits until it starts the screen
            // after it (past the splash) and brings that one up.
            Activity screen = next(Robolectric.buildActivity(launcher, main).setup().get());

            // Only the login screen has the settings image; on any other screen the login steps
            // are skipped, and the looper is run and the screen printed as it is.
            if (screen.findViewById(R.id.imgSettingIp) != null) {
                click(screen.findViewById(R.id.imgSettingIp));
                ((EditText) screen.findViewById(R.id.edit_server_address)).setText(server.url());
                click(screen.findViewById(R.id.btnOk_ip));
                // btnOk_ip only asks for confirmation; the OK button of the dialog it shows is
                // what applies the address.
                click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
                print(screen);
                // The limit of -1 keeps trailing empty parts, so "1001/admin/" gives three parts
                // with an empty password, while an empty property gives one part and returns after
                // the login screen was printed.
                String[] login = System.getProperty("app.login", "1001/admin/1234").split("/", -1);
                if (login.length < 3) return;
                ((EditText) screen.findViewById(R.id.edit_company_code)).setText(login[0]);
                ((EditText) screen.findViewById(R.id.edit_user_name)).setText(login[1]);
                ((EditText) screen.findViewById(R.id.edit_pass)).setText(login[2]);
                click(screen.findViewById(R.id.btnOkLogin));
                screen = next(screen);
            }
            // idleFor moves the paused looper's clock on by app.seconds (3 by default) and runs
            // every delayed task that falls due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("app.seconds", 3L)));
            // The real sleep gives background threads time to post their network results, which
            // the idle() after it then runs.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            print(screen);
        } finally {
            server.shutdown();
        }
    }

    /** Runs the main looper until the activity starts the next one, then brings that one up. */
    private static Activity next(Activity current) throws Exception {
        // A wall-clock deadline of 15 s; on timeout the stuck screen is printed before the
        // exception.
        long end = System.currentTimeMillis() + 15000;
        Intent intent;
        // getNextStartedActivity removes the intent it returns, so each started screen is picked
        // up only once.
        while ((intent = shadowOf(current).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) {
                print(current);
                throw new IllegalStateException(current.getClass().getSimpleName() + " opened nothing");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The class is named by the started intent's component, and that same intent is passed to
        // buildActivity so its extras reach the new screen.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void click(View view) {
        // The clock moves on 1100 ms so this click is more than a second after the previous one;
        // idle() then runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(Activity activity) {
        System.out.println("[AppRunner] screen: " + activity.getClass().getSimpleName()
                + (ShadowToast.shownToastCount() == toasts ? "" : ", toast \"" + ShadowToast.getTextOfLatestToast() + "\""));
        toasts = ShadowToast.shownToastCount();
        dump(activity.getWindow().getDecorView(), "  ");
        // Every dialog ever shown is listed, but only those still showing are dumped.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing()) {
                System.out.println("[AppRunner] dialog over it:");
                dump(dialog.getWindow().getDecorView(), "  ");
            }
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID)
            id = " #" + (v.getId() >>> 24 == 0 ? "" + v.getId() : v.getResources().getResourceEntryName(v.getId()));
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0
                ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("[AppRunner] " + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
