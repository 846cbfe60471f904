/*
 * Robolectric tests drive the vehicle-request form, the driver's service list, the routing and
 * vehicle-edit pickers and the list chooser by tapping views, against the server field that
 * AppTest supplies. Results are checked in toasts, in the server's recorded vehicle requests and
 * service data, in the Room database and in the SignalR request hub's state. Each test logs in
 * through main or logInAndOpenMain and opens a screen with feature. Every DialogListChoice a tap
 * starts is answered with choose or chooser, which must follow that tap because they consume the
 * activity's queue of started intents. Waits use waitUntil, while row and requestHub move the main
 * looper's clock so delayed binding and hub retries come due.
 */
package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail;
import com.brirotro.fanus_tracker.signalR.SignalRRequest;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.LoginActivity;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.view.activity.SplashActivity;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Consumer;

public class RequestJobsTest extends AppTest {

    /** The settings-driven form, filled from the choosers and the map, is sent, stored and closed; a missing required field sends nothing. */
    @Test
    public void vehicleRequestIsFilledAndSent() {
        // The permission is granted before the activity starts, so the map picking later in this
        // test runs with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = main("admin", "1234");
        View form = feature(main, "درخواست خودرو", RequestVehicleFragment.class);
        // The destination card going hidden is the sign that the loaded form settings have been
        // applied; checking fields earlier could see the default layout.
        waitUntil("settings applied", () -> !form.findViewById(R.id.crd_destination).isShown());
        assertTrue(form.findViewById(R.id.lyt_priority).isShown() && form.findViewById(R.id.btn_from_date_time).isShown());

        // The applicant box is ticked before its chooser is opened; the person picked there is
        // sent later as personIdApplicant 502.
        tap(form.findViewById(R.id.chb_applicant));
        tap(form.findViewById(R.id.txt_applicant));
        choose(main, 11, "مریم کاظمی");
        ((EditText) form.findViewById(R.id.edt_name)).setText("رضا");
        // The typed name is added as a passenger and must later appear in passengersList.
        tap(form.findViewById(R.id.imb_add_person));
        tap(form.findViewById(R.id.txt_select_type));
        choose(main, 5, "وانت");
        ((Spinner) form.findViewById(R.id.spn_type)).setSelection(1);
        tap(form.findViewById(R.id.txt_select_type));
        choose(main, 10, "مینی بوس");
        // Rows bind asynchronously, so the second type's row is awaited before the van row's count
        // is edited.
        waitUntil("vehicle rows", () -> row(form, "مینی بوس") != null);
        ((EditText) row(form, "وانت").findViewById(R.id.edt_count)).setText("2");

        // The first confirm is missing the origin address: the form must report it in a toast and
        // the server must record nothing.
        tap(form.findViewById(R.id.btn_confirm));
        assertEquals("آدرس مبدا را وارد نمایید.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.vehicleRequests.isEmpty());

        // Each chooser must be started with its own status button value (12 to 15). The picks come
        // back in the sent request as priority, missionSubject, projectType and basisOperation.
        tap(form.findViewById(R.id.txt_priority));
        choose(main, 12, "فوری");
        tap(form.findViewById(R.id.txt_mission_Subject));
        choose(main, 13, "حمل بار");
        tap(form.findViewById(R.id.txt_project_Type));
        choose(main, 14, "عمرانی");
        tap(form.findViewById(R.id.txt_basis_operation));
        choose(main, 15, "کرج");
        // Each date button opens a dialog, and the view tagged "accept" in its window confirms the
        // default date. These shared dates are what the van row later carries as dateTimeStart and
        // dateTimeEnd.
        for (int button : new int[]{R.id.btn_from_date_time, R.id.btn_to_date_time}) {
            tap(form.findViewById(button));
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("accept"));
        }
        // One tap sets the origin, which is sent as "35.7,51.4".
        pickOnMap(main, form, R.id.btn_select_origin, new LatLng(35.7, 51.4));
        assertEquals("موقعیت مبدأ ثبت گردید", ShadowToast.getTextOfLatestToast());
        // No location update listener may stay registered once the map has closed.
        assertTrue(shadowOf(main.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
        ((EditText) form.findViewById(R.id.edt_origin)).setText("میدان آزادی");
        // Two taps leave the box in its starting state after both of its toggle paths have run.
        tap(form.findViewById(R.id.chb_vehicle_available));
        tap(form.findViewById(R.id.chb_vehicle_available));
        // Two points are tapped for the destination. The last destinations entry must carry
        // toOrder 1 and the second point, "35.8,51.5".
        pickOnMap(main, form, R.id.btn_select_destination, new LatLng(35.75, 51.45), new LatLng(35.8, 51.5));
        ((EditText) form.findViewById(R.id.edt_destination)).setText("تجریش");

        tap(form.findViewById(R.id.btn_confirm));
        // Success is shown in four places: one request on the server, the form gone, the
        // registered toast, and one row in the Room table.
        waitUntil("request stored", () -> server.vehicleRequests.size() == 1);
        waitUntil("form closed", () -> !form.isShown());
        assertEquals(main.getString(R.string.vehicle_request_registered), ShadowToast.getTextOfLatestToast());
        assertEquals(1, RoomDatabase.getInstance(main).requestVehicleDAO().getAll().size());
        JsonObject sent = server.vehicleRequests.get(0);
        assertEquals("502", sent.get("personIdApplicant").getAsString());
        // JsonElement.toString prints raw JSON, so the four fields match only as JSON numbers; a
        // string value would print with quotes and fail.
        assertEquals("2,11,21,32", sent.get("priority") + "," + sent.get("missionSubject") + "," + sent.get("projectType") + "," + sent.get("basisOperation"));
        assertEquals("35.7,51.4", sent.get("locationStart").getAsString());
        assertEquals("1:35.8,51.5", last(sent, "destinations").get("toOrder") + ":" + last(sent, "destinations").get("locationEnd").getAsString());
        assertTrue(sent.get("passengersList").getAsString().contains("رضا"));
        JsonObject van = sent.getAsJsonArray("requestVehicleDetails").get(0).getAsJsonObject();
        // The van row goes first with type id 2 and the count of 2 typed into it. count is read
        // through toString, so it too must be a number.
        assertEquals("2:2", van.get("vehicleTypeId").getAsString() + ":" + van.get("count"));
        assertTrue(van.has("dateTimeStart") && van.has("dateTimeEnd"));
        // The minibus row added last carries type id 3.
        assertEquals("3", last(sent, "requestVehicleDetails").get("vehicleTypeId").getAsString());
    }

    /** The form's rules: hidden fields are not asked for even when required, a visible required one is; per-vehicle dates replace the shared ones and reach every row, each keeping its own count. */
    @Test
    public void formFollowsVisibleAndRequiredSettings() {
        // Settings are edited in the server data before logging in, so the form loads the changed
        // values.
        JsonObject settings = server.data.getAsJsonArray("androidSettings").get(0).getAsJsonObject().getAsJsonObject("value");
        // Turning on SelectDateForDetails moves the dates from the shared group into each vehicle
        // row.
        settings.addProperty("SelectDateForDetails", true);
        // Priority, start location and mission subject are hidden, and description is made
        // required.
        for (JsonElement item : settings.getAsJsonArray("Items")) {
            String key = item.getAsJsonObject().get("Key").getAsString();
            if (key.equals("priority") || key.equals("startLocation") || key.equals("missionSubject"))
                item.getAsJsonObject().addProperty("IsVisible", false);
            if (key.equals("description"))
                item.getAsJsonObject().addProperty("IsRequired", true);
        }
        MainActivity main = main("admin", "1234");
        View form = feature(main, "درخواست خودرو", RequestVehicleFragment.class);
        waitUntil("settings applied", () -> !form.findViewById(R.id.lyt_priority).isShown());
        // The origin card and the shared date group must both be hidden.
        assertFalse(form.findViewById(R.id.crd_origin).isShown() || form.findViewById(R.id.gbl_dateTime).isShown());

        // With no vehicle row yet, the vehicle-type rule is reported first.
        tap(form.findViewById(R.id.btn_confirm));
        assertEquals("لطفا حداقل یک نوع وسیله نقلیه انتخاب نمایید.", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.txt_select_type));
        choose(main, 5, "سواری");
        waitUntil("vehicle row", () -> row(form, "سواری") != null);
        // In this mode each row shows its own date area.
        assertTrue(row(form, "سواری").findViewById(R.id.lin_date_time).isShown());
        // Each row keeps its own count and gets the dates as rows are closed and added (holders recycled).
        for (String type : new String[]{"وانت", "کامیون"}) {
            tap(form.findViewById(R.id.txt_select_type));
            choose(main, 5, type);
        }
        waitUntil("three rows", () -> row(form, "کامیون") != null);
        ((EditText) row(form, "کامیون").findViewById(R.id.edt_count)).setText("3");
        // The sedan row is closed and added again so that a recycled holder is bound. Its old
        // count must not carry over, and the new row must still get dates.
        tap(row(form, "سواری").findViewById(R.id.imb_close));
        tap(form.findViewById(R.id.txt_select_type));
        choose(main, 5, "سواری");
        waitUntil("row again", () -> row(form, "سواری") != null);
        ((EditText) row(form, "سواری").findViewById(R.id.edt_count)).setText("5");
        tap(form.findViewById(R.id.btn_confirm));
        // Only the now-required description is reported; the hidden items ask for nothing.
        assertEquals("توضیحات را وارد نمایید.", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edt_description)).setText("بازدید");
        tap(form.findViewById(R.id.btn_confirm));
        waitUntil("request stored", () -> server.vehicleRequests.size() == 1);
        StringBuilder counts = new StringBuilder();
        for (JsonElement vehicle : server.vehicleRequests.get(0).getAsJsonArray("requestVehicleDetails")) {
            assertTrue(vehicle.getAsJsonObject().has("dateTimeStart") && vehicle.getAsJsonObject().has("dateTimeEnd"));
            counts.append(vehicle.getAsJsonObject().get("vehicleTypeId").getAsString()).append(':').append(vehicle.getAsJsonObject().get("count")).append(' ');
        }
        // Trace: rows were added as sedan, van, truck; the sedan was closed and re-added with
        // count 5. That leaves van 2:1 with its default count, then truck 3:3, then sedan 1:5,
        // each followed by a space.
        assertEquals("2:1 3:3 1:5 ", counts.toString());
    }

    /** With no form settings for the company, and no dates picked: the request is still sent. */
    @Test
    public void formWithoutSettingsOrDatesIsSent() {
        // The first settings entry is moved to company "2", so the form opens with no settings for
        // the logged-in company.
        server.data.getAsJsonArray("androidSettings").get(0).getAsJsonObject().addProperty("companyId", "2");
        MainActivity main = main("admin", "1234");
        View form = feature(main, "درخواست خودرو", RequestVehicleFragment.class);
        tap(form.findViewById(R.id.txt_select_type));
        choose(main, 5, "سواری");
        waitUntil("vehicle row", () -> row(form, "سواری") != null);
        tap(form.findViewById(R.id.btn_confirm));
        waitUntil("request stored", () -> server.vehicleRequests.size() == 1);
    }

    /** The status chain: the driver's services from the hub, OK then the status button to the end, cancel; each step stored and sent to the hub. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void driverMovesServicesAlongTheChain() {
        MainActivity main = main("driver", "1111");
        View screen = feature(main, "خدمات من", RequestDetailFragment.class);
        waitUntil("services listed", () -> row(screen, "1401") != null && row(screen, "1402") != null);
        // Card colours are compared as ARGB ints. Before acceptance the status button is hidden.
        assertEquals(0xFFB9F3C3, ((CardView) row(screen, "1401")).getCardBackgroundColor().getDefaultColor());
        assertFalse(row(screen, "1401").findViewById(R.id.txt_status).isShown());

        tap(row(screen, "1401").findViewById(R.id.txt_ok));
        // Accepting sets the service to 8 on the server and labels the status button with the
        // first trip step.
        waitUntil("accepted", () -> status("7001") == 8 && shows(row(screen, "1401"), "شروع سفر"));
        assertEquals(0xFFB5D3FC, ((CardView) row(screen, "1401")).getCardBackgroundColor().getDefaultColor());
        String[] labels = {"رسیدن به مبدا", "رسیدن به مقصد", "اتمام سفر", null};
        // Each tap moves the service one step, through 4, 5, 6 and 7, and the button then shows
        // the next label. After 7 (label null) the button is hidden. next and label are copied
        // into locals so the lambda can capture them.
        for (int i = 0; i < 4; i++) {
            int next = new int[]{4, 5, 6, 7}[i];
            String label = labels[i];
            tap(row(screen, "1401").findViewById(R.id.txt_status));
            // Both the server and the Room table must hold the new status before the next tap.
            waitUntil("status " + next, () -> status("7001") == next && local("7001") == next && (label == null
                    ? !row(screen, "1401").findViewById(R.id.txt_status).isShown() : shows(row(screen, "1401"), label)));
        }
        assertEquals(0xFFFFFFFF, ((CardView) row(screen, "1401")).getCardBackgroundColor().getDefaultColor());

        // Cancelling sets status 9 in both places and removes the OK action from that row.
        tap(row(screen, "1402").findViewById(R.id.txt_cancel));
        waitUntil("cancelled", () -> status("7002") == 9 && local("7002") == 9);
        waitUntil("no more actions", () -> !row(screen, "1402").findViewById(R.id.txt_ok).isShown());
    }

    /** With the server out of reach: the request hub's first try fails and it tries again; a status changed while it is away reaches the server once it is back. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void requestHubRecoversAndSendsHeldStatus() throws Exception {
        int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        // Logging in by hand lets the server be shut down between login and the main screen.
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edit_company_code)).setText("1001");
        ((EditText) login.findViewById(R.id.edit_user_name)).setText("driver");
        ((EditText) login.findViewById(R.id.edit_pass)).setText("1111");
        tap(login.findViewById(R.id.btnOkLogin));
        waitUntil("logged in", () -> nextStarted(login) != null);
        // With the server down as MainActivity opens, the hub's first connect fails and it is left
        // DISCONNECTED.
        server.shutdown();
        MainActivity main = open(MainActivity.class, nextStarted(login));
        waitUntil("first try failed", () -> requestHub() == HubConnectionState.DISCONNECTED);
        View screen = feature(main, "خدمات من", RequestDetailFragment.class);
        // After the restart, the services must arrive through the hub's own retry.
        server.start(port);
        waitUntil("services listed", () -> row(screen, "1401") != null && row(screen, "1402") != null);

        // The hub is dropped again, and OK is tapped while it is away.
        server.shutdown();
        waitUntil("hub lost", () -> requestHub() != HubConnectionState.CONNECTED);
        tap(row(screen, "1401").findViewById(R.id.txt_ok));
        server.start(port);
        // The held status change must reach the server once the hub reconnects, and must also be
        // stored locally.
        waitUntil("accepted on the server", () -> requestHub() == HubConnectionState.CONNECTED && status("7001") == 8 && local("7001") == 8);
    }

    /** A vehicle-type chooser opened while the server is out of reach says so. */
    @Test
    public void vehicleTypeChooserTellsOfUnreachableServer() throws Exception {
        MainActivity main = main("admin", "1234");
        View form = feature(main, "درخواست خودرو", RequestVehicleFragment.class);
        waitUntil("settings applied", () -> !form.findViewById(R.id.crd_destination).isShown());
        // The server is stopped only after the form's settings have loaded, so only the chooser's
        // list request can fail.
        server.shutdown();
        tap(form.findViewById(R.id.txt_select_type));
        // The chooser is opened directly, not through chooser, because its rows will never arrive.
        open(DialogListChoice.class, shadowOf(main).getNextStartedActivity());
        waitUntil("told", () -> main.getString(R.string.error_server).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The services the hub sends raise a notification that says how many. */
    @Test
    public void newServicesAreNotified() {
        main("driver", "1111");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Exactly one notification is posted for both services the hub sends, and its text carries
        // the count 2.
        waitUntil("notified", () -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("2 درخواست جدید برای شما صادر گردید", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** On a fresh install a vehicle picker's rows show driver and plate; its search narrows them, and the pick reaches the screen; the plate letters are listed once each. */
    @Test
    public void freshInstallVehiclePickerShowsAndSearches() {
        // Starting from the splash screen goes through the fresh-install path before login.
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("login screen", () -> nextStarted(splash) != null);
        MainActivity main = logInAndOpenMain(shadowOf(splash).getNextStartedActivity(), "admin", "1234");
        // The picker needs the vehicle list, so the test waits for it to be loaded into
        // GlobalVariable.
        waitUntil("vehicles", () -> GlobalVariable.CurrentVehicles != null);
        View routing = feature(main, "مسیریابی", RoutingFragment.class);
        tap(routing.findViewById(R.id.txt_vehicle));
        // The routing screen's vehicle chooser uses status 4. Each row shows the driver and the
        // plate in brackets.
        chooser(main, 4, dialog -> {
            View window = dialog.getWindow().getDecorView();
            RecyclerView rows = dialog.findViewById(R.id.recycler_choice_dialog);
            assertTrue(shows(window, "حسین کریمی") && shows(window, "[12ب345]"));
            // The search icon reveals the filter field. Filtering by a surname must leave one
            // child and drop the other driver.
            tap(dialog.findViewById(R.id.img_search));
            ((EditText) dialog.findViewById(R.id.edit_filter_search)).setText("کریمی");
            waitUntil("filtered", () -> row(window, "رضا احمدی") == null && rows.getChildCount() == 1);
            tap(row(window, "حسین کریمی"));
        });
        assertEquals("حسین کریمی", ((TextView) routing.findViewById(R.id.txt_vehicle)).getText().toString());

        // The plate-letter choice seeds its 32 letters on first use and lists each once.
        main.onBackPressed();
        View edit = feature(main, "ویرایش خودرو", EditVehicleFragment.class);
        tap(edit.findViewById(R.id.txt_vehicle));
        chooser(main, 4, dialog -> tap(row(dialog.getWindow().getDecorView(), "حسین کریمی")));
        // The plate-letter chooser uses status 7.
        tap(edit.findViewById(R.id.txt_p2));
        chooser(main, 7, dialog -> {
            RecyclerView rows = dialog.findViewById(R.id.recycler_choice_dialog);
            // After at least 32 rows appear, the test waits another half second so that any second
            // emission of the list can land. It then asserts exactly 32, so duplicates would show
            // up as a larger count.
            waitUntil("letters seeded", () -> rows.getAdapter().getItemCount() >= 32);
            long settled = System.currentTimeMillis() + 500;
            waitUntil("any later emission", () -> System.currentTimeMillis() > settled);
            assertEquals(32, rows.getAdapter().getItemCount());
            // A row is picked so the dialog finishes, as chooser requires.
            tap(rows.getChildAt(0));
        });
    }

    /** A chooser closed before its list arrives is not filled later; the next one is. */
    @Test
    public void closedChooserIsNotFilledLater() throws Exception {
        main("admin", "1234");
        // Both choosers are built from the same intent with status button 12.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogListChoice.class).putExtra(GlobalVariable.StatusButtonKey, 12);
        // The first dialog is created and then closed before its list can arrive.
        ActivityController<DialogListChoice> left = Robolectric.buildActivity(DialogListChoice.class, intent).create();
        left.close();
        DialogListChoice dialog = open(DialogListChoice.class, intent);
        waitUntil("rows", () -> ((RecyclerView) dialog.findViewById(R.id.recycler_choice_dialog)).getAdapter().getItemCount() > 0);
        // A real-time sleep lets background work finish; idling then delivers whatever it posted
        // to the main looper.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The closed dialog's adapter must still be empty, even though the open one was filled
        // from the same request.
        assertEquals(0, ((RecyclerView) left.get().findViewById(R.id.recycler_choice_dialog)).getAdapter().getItemCount());
    }

    /**
     * Looks up a service by RequestVehicleServiceId in the server data and returns its status, or
     * -1 if it is absent.
     */
    private int status(String serviceId) {
        for (JsonElement service : server.data.getAsJsonArray("services"))
            if (service.getAsJsonObject().get("RequestVehicleServiceId").getAsString().equals(serviceId))
                return service.getAsJsonObject().get("status").getAsInt();
        return -1;
    }

    /**
     * Reads the service's status from the static Room instance's request-detail table, or returns
     * -1 if no row matches.
     */
    private static int local(String serviceId) {
        for (RequestVehicleDetail detail : RoomDatabase.roomDB.requestDetailDAO().getAllRequestDetail())
            if (detail.getRequestVehicleServiceId().equals(serviceId)) return detail.getStatus();
        return -1;
    }

    /** The request hub's connection state; the clock moves a second on each look, so its retries come due. */
    private static HubConnectionState requestHub() {
        // Idling one second on each call is what lets the hub's scheduled reconnect run while
        // waitUntil polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            // hubConnection is private in SignalRRequest, so it is read by reflection from
            // MainActivity.SignalRRequestListener. A reflection failure becomes an AssertionError,
            // so the test fails.
            Field hub = SignalRRequest.class.getDeclaredField("hubConnection");
            hub.setAccessible(true);
            return ((HubConnection) hub.get(MainActivity.SignalRRequestListener)).getConnectionState();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the final element of the named array. An empty array throws, because get(-1) is out
     * of range.
     */
    private static JsonObject last(JsonObject owner, String array) {
        return owner.getAsJsonArray(array).get(owner.getAsJsonArray(array).size() - 1).getAsJsonObject();
    }

    /** Opens the map from the form, taps the points and confirms them. */
    private static void pickOnMap(MainActivity main, View form, int button, LatLng... points) {
        tap(form.findViewById(button));
        // The map is opened as a MapFragment on the main activity. Its view must exist before the
        // MapView is looked up.
        waitUntil("map shown", () -> fragment(main, MapFragment.class) != null && fragment(main, MapFragment.class).getView() != null);
        MapFragment mapFragment = fragment(main, MapFragment.class);
        // A one-element array carries the map out of the async callback, because lambdas can
        // capture only effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) mapFragment.getView().findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        waitUntil("map", () -> map[0] != null);
        for (LatLng point : points) map[0].performMapClick(point);
        // Submitting must remove the MapFragment before the form is used again.
        tap(mapFragment.getView().findViewById(R.id.btn_submit));
        waitUntil("map closed", () -> fragment(main, MapFragment.class) == null);
    }

    /** Features tab, then the tile with the text; the screen it opened. */
    private static View feature(MainActivity main, String tile, Class<? extends Fragment> screen) {
        // View id 4 is tapped, and the test then waits for the tile text to appear.
        tap(main.findViewById(4));
        waitUntil("tiles", () -> row(main.getWindow().getDecorView(), tile) != null);
        tap(row(main.getWindow().getDecorView(), tile));
        // The fragment's view must exist, not just the fragment, before it is returned.
        waitUntil("screen opened", () -> fragment(main, screen) != null && fragment(main, screen).getView() != null);
        return fragment(main, screen).getView();
    }

    /**
     * Returns the first fragment of the type among the activity's top-level fragments, or null;
     * child fragments are not searched.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Runs the DialogListChoice the screen started: picks the row showing text, and hands the result back. */
    private static void choose(MainActivity main, int status, String text) {
        // Only attached RecyclerView children are searched, so a row scrolled out of view counts
        // as missing and raises the AssertionError.
        chooser(main, status, dialog -> {
            RecyclerView rows = dialog.findViewById(R.id.recycler_choice_dialog);
            for (int i = 0; i < rows.getChildCount(); i++)
                if (((TextView) rows.getChildAt(i).findViewById(R.id.txt_dialog)).getText().toString().equals(text)) {
                    tap(rows.getChildAt(i));
                    return;
                }
            throw new AssertionError("no row " + text);
        });
    }

    /**
     * Skips started intents until one targets DialogListChoice, then checks its STATUS_BUTTON
     * extra. If the queue runs out first, getNextStartedActivity yields null and the loop fails.
     */
    private static void chooser(MainActivity main, int status, Consumer<DialogListChoice> pick) {
        Intent started = shadowOf(main).getNextStartedActivity();
        while (!started.getComponent().getClassName().equals(DialogListChoice.class.getName()))
            started = shadowOf(main).getNextStartedActivity();
        assertEquals(status, started.getIntExtra("STATUS_BUTTON", -1));
        DialogListChoice dialog = open(DialogListChoice.class, started);
        // Each poll idles 100 ms so the chooser's list can be bound into rows.
        waitUntil("rows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((RecyclerView) dialog.findViewById(R.id.recycler_choice_dialog)).getChildCount() > 0;
        });
        pick.accept(dialog);
        // pick must end the dialog. Its result code and intent are then delivered to main as the
        // result for the started intent.
        assertTrue(dialog.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // Idling runs main's handling of that result before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in with no starting intent and returns the opened MainActivity.
     */
    private MainActivity main(String user, String password) {
        return logInAndOpenMain(null, user, password);
    }


    /** The shown row (a RecyclerView child) under root that shows text; lets bindings and layout run first. */
    private static View row(View root, String text) {
        // The 50 ms idle on each call also moves the clock for waitUntil loops that poll through
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rowShowing(root, text);
    }

}
