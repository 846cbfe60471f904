/*
 * Exercises the main screen's vehicle features through the UI against the test server. The static
 * helpers login, openStatistics, card and pick are shared with the route replay tests. login walks
 * the splash and login screens into MainActivity, and openStatistics waits for the four tab
 * counts. pick completes a DialogListChoice round trip by handing its result back to the host
 * activity. Each test then checks outcomes in the views, in SharedVariables, or in server.data;
 * FeaturesFragment.SelectVehicleId is static and is reset before each test.
 */
package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.LoginActivity;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.view.activity.ShowRouteMapActivity;
import com.brirotro.fanus_tracker.view.activity.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VehicleJobsTest extends AppTest {
    /**
     * Set by each test from login, then read by shown and openEditFromFeatures.
     */
    MainActivity main;

    @Before
    public void clearSelection() {
        // The field is static and outlives a test; a value left here would make the edit form open
        // already filled.
        FeaturesFragment.SelectVehicleId = "";
    }

    /** Starts the app (splash, login screen) and opens MainActivity with its vehicles loaded. */
    static MainActivity login(String user, String password) {
        // The splash screen needs no intent; the test polls until the splash starts its next
        // activity, then builds that activity from the intent.
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("login screen started", () -> nextStarted(splash) != null);
        LoginActivity login = open(LoginActivity.class, shadowOf(splash).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.edit_company_code)).setText("1001");
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(password);
        // The login answer starts MainActivity, which is caught by polling in the same way as the
        // splash's next activity.
        tap(login.findViewById(R.id.btnOkLogin));
        waitUntil("MainActivity started", () -> nextStarted(login) != null);
        MainActivity main = open(MainActivity.class, shadowOf(login).getNextStartedActivity());
        // Returning before the vehicle list is loaded would let tests see empty statistics.
        waitUntil("vehicles loaded", () -> GlobalVariable.CurrentVehicles != null);
        return main;
    }

    /**
     * Idles first so that pending fragment transactions commit; without it, the fragment replaced
     * by a tap would still be returned.
     */
    Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
    }

    /** The started DialogListChoice, its row with the text (or at the index) tapped, its answer handed back. */
    static void pick(Activity host, String text, int index) {
        // pick must follow the tap that started the choice list, because it takes the next started
        // intent and fails if that intent is for another activity.
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(DialogListChoice.class.getName(), request.getComponent().getClassName());
        DialogListChoice dialog = open(DialogListChoice.class, request);
        RecyclerView rows = dialog.findViewById(R.id.recycler_choice_dialog);
        // Rows bind asynchronously, so the row is polled; when text is null, the row at index is
        // used instead.
        waitUntil("rows of the list", () -> row(rows, text, index) != null);
        row(rows, text, index).performClick();
        // The row tap must both set the result and finish the dialog.
        assertTrue(dialog.isFinishing());
        // Robolectric does not deliver the result by itself, so it is handed to the host here and
        // the looper is idled so the host updates its views.
        shadowOf(host).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView shown by Robolectric has no children until it is measured and laid out; the
     * fixed 1000 by 4000 box makes room for rows, and idle lets the adapter bind them.
     */
    static View row(RecyclerView rows, String text, int index) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text == null ? i == index : shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        return null;
    }

    /**
     * Reads the count shown on one tab's custom view.
     */
    static String count(StatisticsFragment statistics, int tab) {
        TabLayout tabs = statistics.getView().findViewById(R.id.tab_layout);
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.txv_count)).getText().toString();
    }

    static String counts(StatisticsFragment statistics) {
        // The four counts are joined into one string for a single comparison, such as
        // [5][2][1][2].
        return count(statistics, 0) + count(statistics, 1) + count(statistics, 2) + count(statistics, 3);
    }

    /** The card of the vehicle on the statistics page at the tab position. */
    static View card(StatisticsFragment statistics, int tab, String text) {
        // The tag has the form FragmentPagerAdapter gives its page fragments: "android:switcher:"
        // followed by the pager id and the position.
        Fragment page = statistics.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        // Returns null when the tab's list has no row showing the text.
        return row(page.getView().findViewById(R.id.recycler_vehicles), text, -1);
    }

    static StatisticsFragment openStatistics(MainActivity main) {
        // The view with id 2 opens the statistics fragment.
        tap(main.findViewById(2));
        shadowOf(Looper.getMainLooper()).idle();
        StatisticsFragment statistics = (StatisticsFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
        // The wait ends once the live statuses are applied: five vehicles in all, then two, one
        // and two in tabs 1 to 3.
        waitUntil("counts", () -> counts(statistics).equals("[5][2][1][2]"));
        return statistics;
    }

    /**
     * True only while the latest dialog is still showing and its view shows the text.
     */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** Tabs with counts, search, group, a live status change (also after a pushed screen), card actions. */
    @Test
    public void statisticsTabsSearchGroupLiveStatusAndCardActions() {
        main = login("admin", "1234");
        StatisticsFragment statistics = openStatistics(main);
        assertNotNull(card(statistics, 0, "مهدی نوری"));

        // The route and edit actions open their screens; back returns to a list that still listens.
        tap(card(statistics, 0, "حسین کریمی").findViewById(R.id.lin_show_route));
        // The route action starts an activity rather than a fragment, so its intent is checked.
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowRouteMapActivity.class.getName(), route.getComponent().getClassName());
        // The vehicle's id travels under GlobalVariable.VehicleIdKey.
        assertEquals("101", route.getStringExtra(GlobalVariable.VehicleIdKey));
        tap(card(statistics, 0, "حسین کریمی").findViewById(R.id.lin_edit));
        assertTrue(shown() instanceof EditVehicleFragment);
        assertTrue(shows(shown().getView(), "حسین کریمی"));
        // Back pops the edit fragment, and the same statistics instance returns.
        main.onBackPressed();
        assertTrue(shown() == statistics);
        tap(card(statistics, 0, "حسین کریمی").findViewById(R.id.lin_command));
        assertTrue(shown() instanceof CommandFragment);
        main.onBackPressed();
        tap(card(statistics, 0, "حسین کریمی").findViewById(R.id.lin_report));
        assertTrue(shown() instanceof ReportFragment);
        // The report action keeps the vehicle in a static field.
        assertEquals("101", ReportFragment.SelectVId);
        // Reselecting the view with id 2 brings back the same instance, not a new one.
        tap(main.findViewById(2));
        assertTrue(shown() == statistics);

        // The status hub moves 102 offline: the counts follow.
        server.pushStatus("102", 3);
        // One vehicle leaves tab 1 and tab 3 gains one, so [5][2][1][2] becomes [5][1][1][3].
        waitUntil("102 offline", () -> counts(statistics).equals("[5][1][1][3]"));

        // Search: only 102 (plate 618) is listed; a live point redraws its row.
        SearchView search = statistics.getView().findViewById(R.id.search_view);
        // The search view must be expanded before a query takes effect.
        search.setIconified(false);
        // false filters the list as typed, without submitting.
        search.setQuery("618", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card(statistics, 0, "رضا احمدی") != null && card(statistics, 0, "حسین کریمی") == null);
        // A pushed point for 102 must redraw its filtered row with the new value 18.5.
        server.pushNextPoint("102");
        waitUntil("the row of 102 redrawn", () -> shows(card(statistics, 0, "رضا احمدی"), "18.5"));
        // The search is cleared so the group pick below is not filtered by plate.
        search.setQuery("", false);

        // The group picker: only the vehicles of "توزیع شهری" (101, 103, 105).
        tap(statistics.getView().findViewById(R.id.txt_group));
        // With a text and -1, pick selects the row by the group name it shows.
        pick(main, "توزیع شهری", -1);
        // Three vehicles remain, one in each of tabs 1 to 3.
        waitUntil("group counts", () -> counts(statistics).equals("[3][1][1][1]"));
        assertEquals("توزیع شهری", ((TextView) statistics.getView().findViewById(R.id.txt_group)).getText().toString());
        assertTrue(card(statistics, 0, "رضا احمدی") == null);
    }

    /** Gate: a user without report, edit or command in the access menu is refused on the card. */
    @Test
    public void cardActionsFollowTheAccessMenu() {
        // This account's access menu lacks report, edit and command.
        main = login("driver", "1111");
        StatisticsFragment statistics = openStatistics(main);
        for (int action : new int[]{R.id.lin_report, R.id.lin_edit, R.id.lin_command}) {
            tap(card(statistics, 0, "حسین کریمی").findViewById(action));
            assertTrue(dialogShows(main.getString(R.string.no_access_menu)));
            // Dismissed so that the next action's dialog is the latest one and is checked on its
            // own.
            ShadowDialog.getLatestDialog().dismiss();
            assertTrue(shown() == statistics);
        }
    }

    /** Thresholds saved and sent to the status hub (the statuses follow); an empty field or a bad pair is refused. */
    @Test
    public void connectionThresholdsAreSavedAndSent() {
        main = login("admin", "1234");
        StatisticsFragment statistics = openStatistics(main);
        tap(statistics.getView().findViewById(R.id.imb_setting));
        // The setting button shows a dialog whose fields are filled in below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText temporary = dialog.findViewById(R.id.edt_temporary_disconnect_threshold);
        EditText disconnect = dialog.findViewById(R.id.edt_disconnect_threshold);
        // An empty field is refused and the dialog stays open.
        temporary.setText("");
        tap(dialog.findViewById(R.id.btn_confirm));
        assertTrue(dialog.isShowing());
        // Equal values are refused with the error_threshold toast, and the dialog stays open.
        temporary.setText("60");
        disconnect.setText("60");
        tap(dialog.findViewById(R.id.btn_confirm));
        assertEquals(main.getString(R.string.error_threshold), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // 101 and 102 last reported 30 minutes ago, 103 three hours ago.
        temporary.setText("10");
        // With 10 and 120, a vehicle silent for 30 minutes is past only the first threshold, and
        // one silent for three hours is past both, so tab 1 empties and tab 2 holds the two
        // 30-minute vehicles: [5][0][2][3].
        disconnect.setText("120");
        tap(dialog.findViewById(R.id.btn_confirm));
        // A valid pair closes the dialog and saves both values.
        assertFalse(dialog.isShowing());
        // Both values are read back as ints from SharedVariables.
        assertEquals(10, SharedVariables.getInt(SharedVariables.temporaryDisconnectThreshold));
        assertEquals(120, SharedVariables.getInt(SharedVariables.disconnectThreshold));
        waitUntil("statuses by the new thresholds", () -> counts(statistics).equals("[5][0][2][3]"));
    }

    /** With no vehicle loaded (none in the fleet): valid thresholds are still saved. */
    @Test
    public void thresholdsAreSavedWithNoVehiclesLoaded() {
        // Moving every vehicle to companyId "2" before login leaves the logged-in fleet empty.
        server.data.getAsJsonArray("vehicles").forEach(v -> v.getAsJsonObject().addProperty("companyId", "2"));
        // login is not used here, because it waits for GlobalVariable.CurrentVehicles to be set.
        main = logInAndOpenMain(null, "admin", "1234");
        // The statistics view is opened directly, skipping openStatistics's wait for counts.
        tap(main.findViewById(2));
        tap(shown().getView().findViewById(R.id.imb_setting));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_temporary_disconnect_threshold)).setText("10");
        ((EditText) dialog.findViewById(R.id.edt_disconnect_threshold)).setText("120");
        tap(dialog.findViewById(R.id.btn_confirm));
        assertFalse(dialog.isShowing());
        // The save holds even with no vehicle loaded.
        assertEquals(120, SharedVariables.getInt(SharedVariables.disconnectThreshold));
    }

    EditVehicleFragment openEditFromFeatures() {
        // The view with id 4 opens the features menu, and its row with the edit title opens the
        // edit form.
        tap(main.findViewById(4));
        RecyclerView menu = shown().getView().findViewById(R.id.rec_features);
        tap(row(menu, "ویرایش خودرو", -1));
        return (EditVehicleFragment) shown();
    }

    /** Pick a vehicle, change its fields (letter, type, icon from the lists), confirm: the server has them. */
    @Test
    public void editVehicleReachesTheServer() {
        main = login("admin", "1234");
        EditVehicleFragment edit = openEditFromFeatures();
        View form = edit.getView();
        // The edit area stays hidden until a vehicle is picked.
        assertFalse(form.findViewById(R.id.rel_edit_item).isShown());
        tap(form.findViewById(R.id.txt_vehicle));
        pick(main, "حسین کریمی", -1);
        assertTrue(form.findViewById(R.id.rel_edit_item).isShown());
        // The fields are filled from the picked vehicle's server data.
        assertEquals("یخچال", ((EditText) form.findViewById(R.id.edt_driver_first_name)).getText().toString());

        ((EditText) form.findViewById(R.id.edt_driver_first_name)).setText("علی");
        ((EditText) form.findViewById(R.id.edt_driver_last_name)).setText("رضایی");
        ((EditText) form.findViewById(R.id.edt_code)).setText("11");
        ((EditText) form.findViewById(R.id.edt_illegal_speed)).setText("95");
        ((EditText) form.findViewById(R.id.edt_p1)).setText("44");
        tap(form.findViewById(R.id.txt_p2));
        // Plate letter, vehicle type and icon each come from a DialogListChoice, picked by text
        // or, for the icon, by row index 5.
        pick(main, "د", -1);
        tap(form.findViewById(R.id.txv_choose_vehicle_type));
        pick(main, "کامیون", -1);
        tap(form.findViewById(R.id.txv_choose_icon));
        pick(main, null, 5);
        // Saving asks for confirmation first, and btn_ok in that dialog sends the change.
        tap(form.findViewById(R.id.btn_set_changes));
        assertTrue(dialogShows(main.getString(R.string.sure_edit)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        // Vehicle 0 in server.data is the one picked; the wait polls its fn until the sent value
        // appears.
        JsonObject v = server.data.getAsJsonArray("vehicles").get(0).getAsJsonObject();
        waitUntil("the server's vehicle changed", () -> "علی".equals(v.get("fn").getAsString()));
        assertEquals("رضایی", v.get("ln").getAsString());
        assertEquals("11", v.get("c").getAsString());
        assertEquals(95, v.get("ms").getAsInt());
        // The chosen type is stored as 3.
        assertEquals(3, v.get("vty").getAsInt());
        // p3 and p4 were not edited and keep their values; p1 and p2 are the typed number and the
        // picked letter.
        assertEquals("44د345(67)", v.get("p1").getAsString() + v.get("p2").getAsString() + v.get("p3").getAsString() + "(" + v.get("p4").getAsString() + ")");
        // Icon row 5 is saved as id "6".
        assertEquals("6", v.get("aiid").getAsString());
        waitUntil("success shown", () -> shows(main.getWindow().getDecorView(), main.getString(R.string.edit_success)));
        // After a successful save, the edit area is hidden again.
        assertFalse(form.findViewById(R.id.rel_edit_item).isShown());
    }

    /** A vehicle without a plate, picked after one with a plate, shows no plate; a save that fails says so. */
    @Test
    public void editVehicleWithoutPlateAndAFailedSave() throws Exception {
        // Vehicle 1 loses all four plate parts before login, so it loads without a plate.
        for (String part : new String[]{"p1", "p2", "p3", "p4"}) server.data.getAsJsonArray("vehicles").get(1).getAsJsonObject().remove(part);
        main = login("admin", "1234");
        View form = openEditFromFeatures().getView();
        tap(form.findViewById(R.id.txt_vehicle));
        // A vehicle with a plate is picked first, so its plate fields would still show if the form
        // did not clear them.
        pick(main, "حسین کریمی", -1);
        tap(form.findViewById(R.id.txt_vehicle));
        pick(main, "رضا احمدی", -1);
        // Both plate fields are empty.
        assertEquals("", ((EditText) form.findViewById(R.id.edt_p1)).getText().toString() + ((TextView) form.findViewById(R.id.txt_p2)).getText());
        // With the server down, the save fails and error_server is shown as a toast.
        server.shutdown();
        tap(form.findViewById(R.id.btn_set_changes));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitUntil("failure shown", () -> ShadowToast.showedToast(main.getString(R.string.error_server)));
    }

    /** Rules: empty names and a speed not above zero are refused with their messages; nothing is sent. */
    @Test
    public void editVehicleFormRefusesBadInput() {
        main = login("admin", "1234");
        // Preselecting 102 makes the form open already filled, so no pick is needed.
        FeaturesFragment.SelectVehicleId = "102";
        tap(main.findViewById(4));
        tap(row(shown().getView().findViewById(R.id.rec_features), "ویرایش خودرو", -1));
        View form = shown().getView();
        assertTrue(form.findViewById(R.id.rel_edit_item).isShown());
        // Each pair is a field and the message its bad value raises.
        int[][] cases = {{R.id.edt_driver_first_name, R.string.first_name_error}, {R.id.edt_driver_last_name, R.string.last_name_error},
                {R.id.edt_illegal_speed, R.string.speed_error}};
        for (int[] c : cases) {
            EditText field = form.findViewById(c[0]);
            String before = field.getText().toString();
            // Name fields get a single space and the speed field gets 0.
            field.setText(c[0] == R.id.edt_illegal_speed ? "0" : " ");
            tap(form.findViewById(R.id.btn_set_changes));
            assertTrue(dialogShows(main.getString(c[1])));
            ShadowDialog.getLatestDialog().dismiss();
            // The field is restored so that the next case fails only on its own field.
            field.setText(before);
        }
        // The server still holds vehicle 1's original first name, so no refused case was sent.
        assertEquals("ون", server.data.getAsJsonArray("vehicles").get(1).getAsJsonObject().get("fn").getAsString());
    }

    /** The chosen vehicle's last position goes to a map app as geo:; none chosen or no data is refused. */
    @Test
    public void routingHandsTheLastPositionToAMapApp() {
        main = login("admin", "1234");
        tap(main.findViewById(4));
        tap(row(shown().getView().findViewById(R.id.rec_features), "مسیریابی", -1));
        View form = shown().getView();
        // No vehicle has been chosen yet.
        tap(form.findViewById(R.id.btn_confirm_routing));
        assertTrue(dialogShows(main.getString(R.string.report_td_error_driver)));
        ShadowDialog.getLatestDialog().dismiss();

        tap(form.findViewById(R.id.txt_vehicle));
        // This vehicle has no position data, so no_data_module is shown in the activity's views.
        pick(main, "سارا محمدی", -1);
        tap(form.findViewById(R.id.btn_confirm_routing));
        assertTrue(shows(main.getWindow().getDecorView(), main.getString(R.string.no_data_module)));

        tap(form.findViewById(R.id.txt_vehicle));
        pick(main, "رضا احمدی", -1);
        tap(form.findViewById(R.id.btn_confirm_routing));
        // A map app is asked for through ACTION_VIEW.
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        VehicleModel v = GlobalVariable.CurrentVehicles.getVehicle("102");
        assertEquals(35.761792, v.getLatitude(), 1e-9);
        // The geo URI is built from the vehicle's latitude and longitude, repeated after q=.
        assertEquals("geo:35.761792,51.345871?q=35.761792,51.345871", map.getData().toString());
    }

    /** The switches are saved on leaving, and the vehicle labels in the lists follow them. */
    @Test
    public void showFilterSavesTheSwitchesAndTheLabelsFollow() {
        main = login("admin", "1234");
        // The view with id 5 leads to the page whose detail filter link opens the switches.
        tap(main.findViewById(5));
        tap(shown().getView().findViewById(R.id.txt_show_detail_filter));
        View filter = shown().getView();
        // The driver switch starts on.
        assertTrue(((com.github.angads25.toggle.widget.LabeledSwitch) filter.findViewById(R.id.switch_driver)).isOn());
        tap(filter.findViewById(R.id.switch_driver));
        tap(filter.findViewById(R.id.switch_plaque));
        tap(filter.findViewById(R.id.switch_code));
        tap(filter.findViewById(R.id.switch_sim_card));
        // Leaving the page saves the switches, and shown idles the looper so the save runs.
        main.onBackPressed();
        shown();
        // The remaining switches are saved as the string "1,5".
        assertEquals("1,5", SharedVariables.getString(SharedVariables.dialog_show_item));

        tap(main.findViewById(4));
        tap(row(shown().getView().findViewById(R.id.rec_features), "مسیریابی", -1));
        tap(shown().getView().findViewById(R.id.txt_vehicle));
        // The choice list is opened by hand rather than through pick, because no row is tapped.
        Intent request = shadowOf(main).getNextStartedActivity();
        DialogListChoice dialog = open(DialogListChoice.class, request);
        RecyclerView rows = dialog.findViewById(R.id.recycler_choice_dialog);
        // Rows now carry the label built from the saved switches, and a label by driver name no
        // longer matches any row.
        waitUntil("labels by the switches", () -> row(rows, "2،09352345678", -1) != null);
        assertTrue(row(rows, "رضا احمدی", -1) == null);
    }
}
