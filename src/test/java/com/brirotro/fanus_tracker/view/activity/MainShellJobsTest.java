/*
 * Checks MainActivity after a real login: the update prompt built from the server's latestVersion
 * data, silent token refresh and its refusal, logout from settings, and the bottom navigation with
 * Back. logInAsAdmin takes the login screen's started intent out of its queue, and openMain waits
 * for both the vehicle list and the update prompt before cancelling the prompt, so later steps
 * start from a plain main screen. Tests change the server's state (its data, expireTokens,
 * refreshLifetimeSeconds) before opening a screen, which picks the branch the app takes. Shared
 * helpers come from LoginJobsTest and AppTest.
 */
package com.brirotro.fanus_tracker.view.activity;

import static com.brirotro.fanus_tracker.view.activity.LoginJobsTest.dialogText;
import static com.brirotro.fanus_tracker.view.activity.LoginJobsTest.logIn;
import static com.brirotro.fanus_tracker.view.activity.LoginJobsTest.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.fragment.FeaturesFragment;
import com.brirotro.fanus_tracker.view.fragment.HomeFragment;
import com.brirotro.fanus_tracker.view.fragment.ReportFragment;
import com.brirotro.fanus_tracker.view.fragment.SettingFragment;
import com.brirotro.fanus_tracker.view.fragment.StatisticsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainShellJobsTest extends AppTest {

    /** Logs in through the login screen and returns the intent that opens MainActivity. */
    private static Intent logInAsAdmin() {
        LoginActivity login = logIn("1001", "admin", "1234");
        waitUntil("logged in", () -> nextStarted(login) != null);
        // Unlike nextStarted(), which only peeks, this removes the intent, so it is consumed once
        // per login.
        return shadowOf(login).getNextStartedActivity();
    }

    /** The shown update prompt, or null. */
    private static Dialog updatePrompt() {
        // The prompt is found by its txv_changes view among all shown dialogs rather than as the
        // latest dialog, since other dialogs may be shown after it.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.findViewById(R.id.txv_changes) != null) return dialog;
        return null;
    }

    /** MainActivity after login, its vehicles loaded and the update prompt put off ("cancel"). */
    private static MainActivity openMain() {
        MainActivity main = open(MainActivity.class, logInAsAdmin());
        // The update answer comes separately from the vehicles, so both are awaited before the
        // prompt is cancelled.
        waitUntil("vehicles and update prompt", () -> GlobalVariable.CurrentVehicles != null && updatePrompt() != null);
        tap(updatePrompt().findViewById(R.id.btn_cancel));
        return main;
    }

    private static Fragment shown(MainActivity main) {
        // The fragment currently placed in the main frame, which is the tab on display.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
    }

    /** A newer version on the server prompts with its changes; a forced one only offers the store. */
    @Test
    public void updatePromptOnStart() {
        MainActivity main = open(MainActivity.class, logInAsAdmin());
        waitUntil("update prompt", () -> updatePrompt() != null);
        Dialog prompt = updatePrompt();
        // The changes come from the server's data as one item per line, each starting "- " and
        // ending in a newline.
        assertEquals("- گزارش میانگین سرعت و دما و رطوبت\n- نمایش محدوده‌ها روی نقشه\n- رفع اشکال در بازپخش مسیر\n",
                ((TextView) prompt.findViewById(R.id.txv_changes)).getText().toString());
        tap(prompt.findViewById(R.id.btn_cancel));
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());

        // Setting forceUpdate in the server data makes the next version check report a forced
        // update; the second MainActivity is opened with a null intent.
        server.data.getAsJsonObject("latestVersion").addProperty("forceUpdate", true);
        MainActivity forced = open(MainActivity.class, null);
        waitUntil("forced update prompt", () -> updatePrompt() != null);
        // A forced prompt hides cancel, leaving only the store button.
        assertEquals(View.GONE, updatePrompt().findViewById(R.id.btn_cancel).getVisibility());
        tap(updatePrompt().findViewById(R.id.btn_ok));
        // OK opens the app's details page with ACTION_VIEW, limited to the store's package, and
        // finishes the screen.
        Intent store = shadowOf(forced).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("bazaar://details?id=com.brirotro.fanus_tracker", store.getDataString());
        assertEquals("com.farsitel.bazaar", store.getPackage());
        assertTrue(forced.isFinishing());
    }

    /** A main screen left before the update answer shows no prompt; the next one does. */
    @Test
    public void updatePromptOnlyOnTheLiveScreen() throws Exception {
        Intent intent = logInAsAdmin();
        // This first screen is created, started and closed before its update answer can arrive, so
        // any late answer must not raise a prompt.
        Robolectric.buildActivity(MainActivity.class, intent).create().start().close();
        open(MainActivity.class, intent);
        waitUntil("update prompt", () -> updatePrompt() != null);
        // The real sleep lets a late answer for the closed screen arrive, and idle() runs it;
        // exactly one prompt may be showing.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.txv_changes) != null).count());
    }

    /** Requests with an expired token are refreshed silently and succeed. */
    @Test
    public void expiredTokenIsRefreshedSilently() {
        Intent next = logInAsAdmin();
        String expired = PrimaryFunction.getToken();
        // The server rejects the tokens issued so far, so MainActivity's first requests must
        // refresh before they succeed.
        server.expireTokens();
        MainActivity main = open(MainActivity.class, next);
        waitUntil("vehicles and update prompt", () -> GlobalVariable.CurrentVehicles != null && updatePrompt() != null);
        assertNotEquals(expired, PrimaryFunction.getToken());
        // No login screen was started, so the refresh went unnoticed by the user.
        assertNull(nextStarted(main));
    }

    /** When the refresh is refused too, the app goes back to the login screen. */
    @Test
    public void refusedRefreshGoesBackToLogin() {
        // A refresh lifetime of 0 makes the refresh token from this login already expired, so the
        // refresh after expireTokens is refused.
        server.refreshLifetimeSeconds = 0;
        Intent next = logInAsAdmin();
        server.expireTokens();
        MainActivity main = open(MainActivity.class, next);
        waitUntil("login screen", () -> nextStarted(main) != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Both tokens are cleared to empty strings when the app falls back to login.
        assertEquals("", PrimaryFunction.getToken());
        assertEquals("", PrimaryFunction.getRefreshToken());
    }

    /** Settings' exit, once confirmed, clears tokens and access menu and opens the login screen. */
    @Test
    public void logoutFromSettings() {
        MainActivity main = openMain();
        assertFalse(PrimaryFunction.getAccessMenu(main).isEmpty());
        // Navigation items have ids 1 to 5, and 5 is settings, as tabsAndBack checks.
        tap(main.binding.bottomNavigation.findViewById(5));
        tap(shown(main).getView().findViewById(R.id.txt_exit));
        assertEquals(string(R.string.logout_app), dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK is set so that Back from the login screen cannot return to the finished main
        // screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        assertEquals("", PrimaryFunction.getToken());
        assertEquals("", PrimaryFunction.getRefreshToken());
        // The access menu is cleared after the screen change, so it is awaited.
        waitUntil("access menu cleared", () -> PrimaryFunction.getAccessMenu(main).isEmpty());
    }

    /** The five tabs; Back returns home, collapses home's sheet, then leaves on a second press within 2 s. */
    @Test
    public void tabsAndBack() {
        MainActivity main = openMain();
        Class<?>[] tabs = {ReportFragment.class, StatisticsFragment.class, HomeFragment.class,
                FeaturesFragment.class, SettingFragment.class};
        // Ids map to the tabs array in order, so id 3 is HomeFragment.
        for (int id = 1; id <= 5; id++) {
            tap(main.binding.bottomNavigation.findViewById(id));
            assertEquals(tabs[id - 1], shown(main).getClass());
            assertTrue(main.binding.bottomNavigation.findViewById(id).isSelected());
        }

        // Back on settings returns to home and selects item 3 instead of leaving.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) shown(main);
        assertTrue(main.binding.bottomNavigation.findViewById(3).isSelected());

        // The second of idling lets the expand settle; Back then hides the sheet (STATE_HIDDEN)
        // and stays on the screen.
        home.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.bottomSheet.getState());
        assertFalse(main.isFinishing());

        // With the sheet hidden, the first Back only shows the double_back toast; the clock is not
        // moved, so the second Back falls within 2 s and finishes the screen.
        main.onBackPressed();
        assertEquals(string(R.string.double_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
