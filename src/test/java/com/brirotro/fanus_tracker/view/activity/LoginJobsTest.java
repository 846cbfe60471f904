/*
 * Drives LoginActivity against the TrackerServer that AppTest set up, and checks what a user sees
 * and what the app stores: tokens, company id, display name and access menu through
 * PrimaryFunction and SharedVariables. The helpers logIn, type, text, dialogText and string wrap
 * view and resource lookups, and MainShellJobsTest reuses them. Each test starts from AppTest's
 * reset, so the saved server address points at the test server until a test overwrites it. Network
 * answers arrive off the main thread, so results are awaited with waitUntil, while checks that run
 * before any request are asserted right after the tap.
 */
package com.brirotro.fanus_tracker.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class LoginJobsTest extends AppTest {

    /** Opens the login screen, types company code, user name and password, and taps OK. */
    static LoginActivity logIn(String company, String user, String password) {
        // A null intent opens the screen with no extras, as a plain launch would.
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.edit_company_code, company);
        type(login, R.id.edit_user_name, user);
        type(login, R.id.edit_pass, password);
        // tap() only runs the main looper once, so the login request may still be in flight;
        // callers wait on its result.
        tap(login.findViewById(R.id.btnOkLogin));
        return login;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        // EditText extends TextView, so this reads typed fields as well as labels.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown dialog's message (the app's alert), or null. */
    static String dialogText() {
        // The latest dialog may already have been dismissed, so isShowing() is checked before
        // reading its txv_content message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(R.id.txv_content)).getText().toString();
    }

    static String string(int id) {
        // Strings are resolved through the Application, the same resources the app's toasts and
        // dialogs use, so the asserts do not hard-code text.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Company code, user name and password log in; MainActivity opens, the answers are saved. */
    @Test
    public void loginOpensMainAndSavesTheAnswers() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.edit_company_code, "1001");
        type(login, R.id.edit_user_name, "admin");
        type(login, R.id.edit_pass, "1234");
        // Ticking remember-me before OK is what makes the third login screen below come filled in.
        tap(login.findViewById(R.id.chk_remember));
        tap(login.findViewById(R.id.btnOkLogin));

        // The login answer arrives on a background thread, so the test polls until the screen has
        // recorded a start.
        waitUntil("MainActivity started", () -> nextStarted(login) != null);
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself once it has started MainActivity.
        assertTrue(login.isFinishing());
        assertFalse(PrimaryFunction.getToken().isEmpty());
        assertFalse(PrimaryFunction.getRefreshToken().isEmpty());
        // Company id and display name come from the server's login answer for company 1001.
        assertEquals("1", SharedVariables.getString(SharedVariables.companyId));
        assertEquals("مدیر ناوگان البرز", SharedVariables.getString(SharedVariables.displayName));
        // The access menu is saved after MainActivity is started, so it gets a wait of its own.
        waitUntil("access menu saved", () -> PrimaryFunction.getAccessMenu(login).size() > 0);

        open(MainActivity.class, next);
        // AppTest nulls CurrentVehicles before each test, so a non-null value means this screen's
        // vehicle load finished.
        waitUntil("vehicles loaded", () -> GlobalVariable.CurrentVehicles != null);

        // Remember me: the next login screen comes filled in.
        LoginActivity again = open(LoginActivity.class, null);
        // A fresh login screen reads the remembered company code, user and password when it is
        // created.
        assertEquals("1001", text(again, R.id.edit_company_code));
        assertEquals("admin", text(again, R.id.edit_user_name));
        assertEquals("1234", text(again, R.id.edit_pass));
    }

    /** Wrong credentials give the app's error; an empty field gives its warning; nothing opens. */
    @Test
    public void wrongOrMissingCredentialsAreRefused() {
        LoginActivity login = logIn("1001", "admin", "0000");
        // The wrong password is refused by the server and shown as a toast; the button being
        // enabled with its confirm label again shows the in-progress state was undone.
        waitUntil("error shown", () -> string(R.string.login_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.btnOkLogin).isEnabled());
        assertEquals(string(R.string.confirm), text(login, R.id.btnOkLogin));

        // The empty-field check needs no request, so the warning dialog is read right after the
        // tap without waiting.
        type(login, R.id.edit_pass, "");
        tap(login.findViewById(R.id.btnOkLogin));
        assertEquals(string(R.string.sett_error), dialogText());
        assertNull(nextStarted(login));
        // Neither failure leaves a token behind.
        assertTrue(PrimaryFunction.getToken().isEmpty());
    }

    /** The demo link logs in without credentials. */
    @Test
    public void demoLogsIn() {
        LoginActivity login = open(LoginActivity.class, null);
        // The demo link needs no typed fields; the server answers with its demo account.
        tap(login.findViewById(R.id.txv_demo));

        waitUntil("MainActivity started", () -> nextStarted(login) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("کاربر نمایشی", SharedVariables.getString(SharedVariables.displayName));
        assertFalse(PrimaryFunction.getToken().isEmpty());
    }

    /** The bottom sheet's address is confirmed, stored and used by the next login; a bad one is refused. */
    @Test
    public void serverAddressIsSetFromTheBottomSheet() {
        // With the saved address cleared, the sheet shows SharedVariables.defaultIP.
        SharedVariables.saveString(SharedVariables.ip_key, "");
        LoginActivity login = open(LoginActivity.class, null);
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(login.findViewById(R.id.bottom_sheet));
        tap(login.findViewById(R.id.imgSettingIp));
        // The sheet expands through posted animation steps, so the test waits for STATE_EXPANDED.
        waitUntil("sheet open", () -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(SharedVariables.defaultIP, text(login, R.id.edit_server_address));

        // "tracker@server" fails the address check only after the confirmation: the error_server
        // toast follows, and the stored address still reads as defaultIP.
        type(login, R.id.edit_server_address, "tracker@server");
        tap(login.findViewById(R.id.btnOk_ip));
        assertEquals(string(R.string.setting_save_changes), dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(string(R.string.error_server), ShadowToast.getTextOfLatestToast());
        assertEquals(SharedVariables.defaultIP, SharedVariables.getString(SharedVariables.ip_key));

        type(login, R.id.edit_server_address, server.url().replace("http://", ""));
        tap(login.findViewById(R.id.btnOk_ip));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(string(R.string.save_address), ShadowToast.getTextOfLatestToast());
        assertEquals(server.url(), SharedVariables.getString(SharedVariables.ip_key));
        waitUntil("sheet hidden", () -> sheet.getState() == BottomSheetBehavior.STATE_HIDDEN);

        // Company 1002 logs in only when the request goes to the newly set address; a company id
        // of "2" confirms that.
        type(login, R.id.edit_company_code, "1002");
        type(login, R.id.edit_user_name, "manager");
        type(login, R.id.edit_pass, "2222");
        tap(login.findViewById(R.id.btnOkLogin));
        waitUntil("logged in at the new address", () -> nextStarted(login) != null);
        assertEquals("2", SharedVariables.getString(SharedVariables.companyId));
    }

    /** The address check: Persian digits and a missing scheme are mended, path dropped; others refused. */
    @Test
    public void setBaseUrlChecksTheAddress() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertTrue(ApiClient.setBaseUrl(context, "۱۲۷.۰.۰.۱:۸۰۸۹/api?x=1"));
        assertEquals("http://127.0.0.1:8089", ApiClient.getBaseUrl());
        // The scheme is lower-cased and the host is kept.
        assertTrue(ApiClient.setBaseUrl(context, "HTTPS://tracker.example.com"));
        assertEquals("https://tracker.example.com", ApiClient.getBaseUrl());
        // Each bad address returns false, and the base URL stays the last one accepted.
        for (String bad : new String[]{"", "tracker server", "http://", "localhost:8089"})
            assertFalse(bad, ApiClient.setBaseUrl(context, bad));
        assertEquals("https://tracker.example.com", ApiClient.getBaseUrl());
    }

    /** Login's other branches: a 500 gives the server error, no answer gives the failed-login warning. */
    @Test
    public void loginServerErrorAndNoNetwork() throws Exception {
        // The MockWebServer holds a single queued 500 answer, so only the first login meets it.
        MockWebServer failing = new MockWebServer();
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Calling setBaseUrl directly replaces the address AppTest saved, so the login goes to
        // this server.
        assertTrue(ApiClient.setBaseUrl(RuntimeEnvironment.getApplication(), "127.0.0.1:" + failing.getPort()));
        LoginActivity login = logIn("1001", "admin", "1234");
        waitUntil("server error shown", () -> string(R.string.error_server).equals(ShadowToast.getTextOfLatestToast()));

        // With the server shut down, the second tap gets no connection at all, which shows the
        // failed-login dialog instead of the server-error toast.
        failing.shutdown();
        tap(login.findViewById(R.id.btnOkLogin));
        waitUntil("failed-login warning", () -> string(R.string.server_error_fail_login).equals(dialogText()));
        // After the failure the button can be pressed again, and no screen was started.
        assertTrue(login.findViewById(R.id.btnOkLogin).isEnabled());
        assertNull(nextStarted(login));
    }
}
