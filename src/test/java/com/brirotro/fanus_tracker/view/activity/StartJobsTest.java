/*
 * Drives the splash screen under Robolectric and checks where it sends the user. Saved tokens
 * decide between login and main, and the network state decides whether a dialog first asks for a
 * connection. Preferences saved early in the test stay for the later splash launches, so each step
 * builds on the tokens and company ids already stored. startedAfterSplash waits for the splash to
 * finish itself and then reads the activity it launched.
 */
package com.brirotro.fanus_tracker.view.activity;

import static com.brirotro.fanus_tracker.view.activity.LoginJobsTest.dialogText;
import static com.brirotro.fanus_tracker.view.activity.LoginJobsTest.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.TextView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class StartJobsTest extends AppTest {

    /**
     * Returns the class name of the activity the splash started. It blocks until the splash is
     * finishing because the launch happens off the test thread, and an earlier read could find no
     * started intent.
     */
    private static String startedAfterSplash(SplashActivity splash) {
        // The splash's timer thread starts the next screen, then finishes the splash.
        waitUntil("splash over", splash::isFinishing);
        // getNextStartedActivity removes the intent it returns, so each call sees only the launch
        // made since the previous one.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** The splash opens login without saved tokens, main with both; without a network its dialog asks for one. */
    @Test
    public void splashChecksNetworkAndTokens() {
        // Only the access token is stored here, with no refresh token, and that alone still leads
        // to LoginActivity.
        PrimaryFunction.saveToken("saved-token");
        assertEquals(LoginActivity.class.getName(),
                startedAfterSplash(open(SplashActivity.class, null)));

        // Adding the refresh token completes the pair. The two company ids are set to different
        // values so the assertion below can show which one the splash keeps.
        PrimaryFunction.saveRefreshToken("saved-refresh");
        SharedVariables.saveString(SharedVariables.defaultCompanyId, "1");
        SharedVariables.saveString(SharedVariables.companyId, "2");
        assertEquals(MainActivity.class.getName(),
                startedAfterSplash(open(SplashActivity.class, null)));
        // After the splash, companyId holds the default company's value: the stored "2" has been
        // replaced by "1".
        assertEquals("1", SharedVariables.getString(SharedVariables.companyId));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the mobile network as present but disconnected, with no other network registered,
        // so the splash's connectivity check fails and it shows its dialog instead of moving on.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashActivity splash = open(SplashActivity.class, null);
        assertEquals(string(R.string.please_on_wifi_or_data), dialogText());
        assertEquals(string(R.string.data_net), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel)).getText());
        // Tapping OK opens the system internet connectivity panel and closes the dialog, as the
        // null dialogText below confirms.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Intent panel = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.getAction());
        assertNull(dialogText());

        // Back from the panel with the server reachable: the splash goes on.
        shadowOf(splash).receiveResult(panel, Activity.RESULT_OK, null);
        // Both tokens saved earlier are still stored, so the resumed splash ends on MainActivity
        // rather than login.
        assertEquals(MainActivity.class.getName(), startedAfterSplash(splash));

        // A device without a mobile radio, on Wi-Fi: the splash goes on.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // Setting the mobile entry to null removes it entirely, so the check must accept Wi-Fi
        // alone.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(MainActivity.class.getName(), startedAfterSplash(open(SplashActivity.class, null)));
    }
}
