/*
 * Robolectric tests of the home live map. Each test logs in, resolves the home fragment and its
 * GoogleMap, and watches markers tagged with vehicle ids while the test server pushes points and
 * statuses through its hubs. Fence, group and company choices go through choose, which finds the
 * DialogListChoice the screen started, checks its status extra, drives it and feeds its result
 * back to MainActivity. tags and marker read the map's markers by tag, and hubsAsked and hubsAsk
 * read the server's hub connections by reflection to learn which vehicle ids were requested. Layer
 * switching, the bottom sheet and the map built again after a tab switch are covered too.
 */
package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class HomeJobsTest extends AppTest {

    /** Markers for the vehicles; a hub point moves one, a hub status shows in the sheet of the tapped one. */
    @Test
    public void liveMapShowsMovesAndDescribesVehicles() throws Exception {
        MainActivity main = main("admin", "1234");
        GoogleMap map = map(home(main));
        // Tags are compared as a sorted list of strings, so the order of markers on the map does
        // not matter.
        waitUntil("markers", () -> tags(map).equals(List.of("101", "102", "103", "105")));
        // Markers alone don't prove live updates; this waits until at least two hub connections
        // hold vehicle ids.
        waitUntil("hubs asked for the vehicles", this::hubsAsked);

        map.performMarkerClick(marker(map, "102"));
        // Idling the main looper lets the click's bottom-sheet work run before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = home(main).getView().findViewById(R.id.bottom_sheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home(main).bottomSheet.getState());
        assertTrue(shows(sheet, "رضا احمدی"));
        // Only the unit of the info window's speed text is checked, not its value.
        assertTrue(((TextView) map.getInfoWindowView().findViewById(R.id.txt_balloon_speed)).getText().toString().contains("km/h"));

        // The position is captured before the push so the wait detects any change, whatever
        // coordinate is pushed.
        LatLng before = marker(map, "102").getPosition();
        server.pushNextPoint("102");
        waitUntil("marker moved", () -> !marker(map, "102").getPosition().equals(before));
        // The sheet view captured earlier is reused, so the pushed status must update the open
        // sheet in place; it must then show the offline text.
        server.pushStatus("102", 3);
        waitUntil("status shown", () -> shows(sheet, main.getString(R.string.offline_vehicle_fa)));
    }

    /** Statistics tab, a vehicle card's location action: home opens centred on that vehicle. */
    @Test
    public void locationActionCentresHomeOnTheVehicle() {
        MainActivity main = main("admin", "1234");
        waitUntil("vehicles", () -> GlobalVariable.CurrentVehicles != null);
        // The bottom navigation item is found by its numeric view id.
        tap(main.findViewById(2));
        waitUntil("vehicle cards", () -> {
            // Each poll advances the main looper by 100 ms so the cards can load and bind before
            // the row is searched again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rowShowing(main.getWindow().getDecorView(), "حسین کریمی") != null;
        });
        tap(rowShowing(main.getWindow().getDecorView(), "حسین کریمی").findViewById(R.id.lin_location));
        shadowOf(Looper.getMainLooper()).idle();

        HomeFragment home = home(main);
        GoogleMap map = map(home);
        // Both checks share one wait because the marker can appear before the camera has moved
        // onto it.
        waitUntil("centred on 101", () -> marker(map, "101") != null
                && map.getCameraPosition().target.equals(marker(map, "101").getPosition()));
        assertTrue(shows(home.getView(), "حسین کریمی"));
        // After centring, select_vid must be left empty.
        assertEquals("", HomeFragment.select_vid);
    }

    /** The layer chooser switches normal, satellite, OSM tiles, WMS tiles and traffic; the base layer is kept for the next start. */
    @Test
    public void layerChoiceSwitchesAndIsRemembered() {
        MainActivity main = main("admin", "1234");
        HomeFragment home = home(main);
        GoogleMap map = map(home);
        waitUntil("markers", () -> marker(map, "101") != null);
        tap(home.getView().findViewById(R.id.imb_layer));
        // The popup is fetched once and its rows are tapped again and again on that same open
        // popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        tap(popup.findViewById(R.id.lin_osm));
        // 1100 ms of looper time passes the delay before the OSM overlay is added; the wait then
        // also needs tiles to be fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitUntil("OSM tiles", () -> map.getTileOverlays().size() == 1
                && !map.getTileOverlays().get(0).getTiles().isEmpty());
        tap(popup.findViewById(R.id.lin_geo_server));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The WMS choice sets the base type to none and replaces the OSM overlay, leaving exactly
        // one.
        assertEquals(GoogleMap.MAP_TYPE_NONE, map.getMapType());
        assertEquals(1, map.getTileOverlays().size());
        tap(popup.findViewById(R.id.lin_default_map));
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        // The default map choice removes every overlay.
        assertEquals(0, map.getTileOverlays().size());
        // OSM left again before its overlay's delay: no overlay comes after.
        popup.findViewById(R.id.lin_osm).performClick();
        // Timing: OSM at 0 ms, default at 700 ms, then 1100 ms more; an overlay still pending from
        // the OSM tap would appear in that window, so a count of zero shows it was dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        popup.findViewById(R.id.lin_default_map).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(0, map.getTileOverlays().size());
        tap(popup.findViewById(R.id.lin_traffic));
        assertTrue(map.isTrafficEnabled());
        tap(popup.findViewById(R.id.lin_satellite_map));
        // Satellite gives the hybrid type, and that is the choice expected after a restart.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());

        // A fresh MainActivity from the same intent must return to hybrid, showing the base layer
        // was persisted.
        GoogleMap next = map(home(open(MainActivity.class, main.getIntent())));
        waitUntil("satellite again", () -> next.getMapType() == GoogleMap.MAP_TYPE_HYBRID);
    }

    /** Fences picked with the fence button are drawn; tapping the polygon or the point names it. */
    @Test
    public void pickedFencesAreDrawnAndNamed() throws Exception {
        // A point fence lacking its longitude is logged, where a device would crash.
        server.data.getAsJsonArray("fences").add(JsonParser.parseString(
                "{\"f\": \"5\", \"companyId\": \"1\", \"t\": \"نقطه بد\", \"p\": \"35.757200\"}"));
        // Uncaught exceptions on any thread are recorded here instead of ending the run, so a
        // failure while parsing the malformed fence can be asserted.
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        MainActivity main = main("admin", "1234");
        HomeFragment home = home(main);
        GoogleMap map = map(home);
        waitUntil("markers", () -> marker(map, "101") != null);
        tap(home.getView().findViewById(R.id.imb_fence));
        // choose first checks the fence button asked for the fence-with-point list; the three rows
        // are then ticked and confirmed.
        choose(main, GlobalVariable.StatusSelectFenceWithPoint, dialog -> {
            tap(rowShowing(dialog.getWindow().getDecorView(), "انبار مرکزی").findViewById(R.id.chk_dialog));
            tap(rowShowing(dialog.getWindow().getDecorView(), "دفتر مرکزی").findViewById(R.id.chk_dialog));
            tap(rowShowing(dialog.getWindow().getDecorView(), "نقطه بد").findViewById(R.id.chk_dialog));
            tap(dialog.findViewById(R.id.btn_confirm_choice_dialog));
        });
        // Point fences become markers tagged with "200," followed by the title; the malformed
        // point must add neither a marker nor a crash.
        waitUntil("fences drawn", () -> map.getPolygons().size() == 1 && marker(map, "200,دفتر مرکزی") != null);
        // The sleep gives background threads time to fail after drawing; the handler is cleared
        // before asserting so later tests keep the default.
        Thread.sleep(300);
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertNull(crash[0]);

        // Tapping the only polygon must put its fence title on the home view.
        map.performPolygonClick(map.getPolygons().get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shows(home.getView(), "انبار مرکزی"));
        map.performMarkerClick(marker(map, "200,دفتر مرکزی"));
        assertEquals("دفتر مرکزی", ((TextView) map.getInfoWindowView().findViewById(R.id.txtView)).getText().toString());
    }

    /** A group picked on the map card reloads the markers, and the hubs follow the new list. */
    @Test
    public void groupChoiceReloadsTheMarkers() {
        MainActivity main = main("admin", "1234");
        HomeFragment home = home(main);
        GoogleMap map = map(home);
        waitUntil("markers", () -> tags(map).size() == 4);
        // The group card is found through its default label text.
        tap(rowShowing(home.getView(), main.getString(R.string.cgc_group)));
        choose(main, GlobalVariable.StatusSelectGroup, dialog -> tap(rowShowing(dialog.getWindow().getDecorView(), "توزیع شهری")));
        waitUntil("group's markers", () -> tags(map).equals(List.of("101", "103", "105")));
        assertTrue(shows(home.getView(), "توزیع شهری"));

        // The hubs must stop asking for vehicle 102, which the group leaves out, before any point
        // is pushed.
        waitUntil("hubs asked for the group", () -> !hubsAsk("102"));
        LatLng before = marker(map, "101").getPosition();
        server.pushNextPoint("102");
        // 102 is pushed before 101, so once 101 has moved the 102 point has had its chance to
        // arrive, yet no marker for 102 may exist.
        server.pushNextPoint("101");
        waitUntil("101 moved", () -> !marker(map, "101").getPosition().equals(before));
        assertNull(marker(map, "102"));
    }

    /** Back hides an open sheet first; the same fragment shown again after a tab switch draws and moves the markers on its new map. */
    @Test
    public void homeShownAgainKeepsTheLiveMap() {
        MainActivity main = main("admin", "1234");
        GoogleMap first = map(home(main));
        waitUntil("markers", () -> marker(first, "101") != null);
        first.performMarkerClick(marker(first, "101"));
        shadowOf(Looper.getMainLooper()).idle();
        // Back with the sheet expanded must hide the sheet and keep the activity running.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home(main).bottomSheet.getState());
        assertTrue(!main.isFinishing());

        // Switching to another tab and back builds a new MapView, so the GoogleMap returned
        // differs from the first.
        tap(main.findViewById(2));
        tap(main.findViewById(3));
        GoogleMap map = map(home(main));
        assertNotSame(first, map);
        waitUntil("markers again", () -> tags(map).size() == 4);
        waitUntil("hubs asked for the vehicles", this::hubsAsked);
        // The marker must move on the new map too, showing live updates follow it.
        LatLng before = marker(map, "101").getPosition();
        server.pushNextPoint("101");
        waitUntil("marker moved", () -> !marker(map, "101").getPosition().equals(before));
    }

    /** A power user's company card: another company's vehicles replace the markers, and the group card starts over. */
    @Test
    public void powerUserCompanyChoiceReloads() {
        MainActivity main = main("super", "9999");
        HomeFragment home = home(main);
        GoogleMap map = map(home);
        waitUntil("markers", () -> tags(map).size() == 4);
        // The company card is found by its view tag, not by text.
        tap(home.getView().findViewWithTag("company"));
        choose(main, GlobalVariable.StatusSelectCompany, dialog -> tap(rowShowing(dialog.getWindow().getDecorView(), "حمل و نقل زاگرس")));
        waitUntil("company's markers", () -> tags(map).equals(List.of("201", "202")));
        assertTrue(shows(home.getView(), "حمل و نقل زاگرس"));
        // After the company change the group card is back at its default label.
        assertTrue(shows(home.getView(), main.getString(R.string.cgc_group)));
        // The company list's log line keeps the tokens out of the system log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DialogListChoice_tag"))
            assertFalse(item.msg.contains(PrimaryFunction.getToken()) || item.msg.contains(PrimaryFunction.getRefreshToken()));
    }

    /** Runs the DialogListChoice the screen started as the user does (pick), and hands its result back. */
    private static void choose(MainActivity main, int status, Consumer<DialogListChoice> pick) {
        // Started intents are taken off the queue one by one until the chooser's; any earlier ones
        // are discarded.
        Intent started = shadowOf(main).getNextStartedActivity();
        while (!started.getComponent().getClassName().equals(DialogListChoice.class.getName()))
            started = shadowOf(main).getNextStartedActivity();
        // The status extra says which list the chooser shows; a missing extra reads as -1 and
        // fails the check.
        assertEquals(status, started.getIntExtra(GlobalVariable.StatusButtonKey, -1));
        DialogListChoice dialog = open(DialogListChoice.class, started);
        // Each poll advances the looper by 100 ms until the chooser's list has rows.
        waitUntil("rows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((RecyclerView) dialog.findViewById(R.id.recycler_choice_dialog)).getChildCount() > 0;
        });
        pick.accept(dialog);
        // The chooser's own result code and intent are delivered to MainActivity as its activity
        // result, then the looper is idled so the reload runs.
        shadowOf(main).receiveResult(started, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Waits until the fragment tagged with the home key exists and has a view, then looks it up
     * again, since a fragment found early may have no view yet.
     */
    private static HomeFragment home(MainActivity main) {
        waitUntil("home shown", () -> {
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(GlobalVariable.HomeFragmentKey);
            return home != null && home.getView() != null;
        });
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(GlobalVariable.HomeFragmentKey);
    }

    /**
     * Resolves the GoogleMap behind the fragment's MapView through its async callback and waits
     * until it arrives.
     */
    private static GoogleMap map(HomeFragment home) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) home.getView().findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        waitUntil("map", () -> map[0] != null);
        return map[0];
    }

    /**
     * String.valueOf turns a missing tag into "null", so untagged markers still appear in the
     * sorted list.
     */
    private static List<String> tags(GoogleMap map) {
        return map.getMarkers().stream().map(m -> String.valueOf(m.getTag())).sorted().collect(Collectors.toList());
    }

    /**
     * Returns the first marker whose tag equals the id, or null; the tag must be an equal String.
     */
    private static Marker marker(GoogleMap map, String vehicleId) {
        return map.getMarkers().stream().filter(m -> vehicleId.equals(m.getTag())).findFirst().orElse(null);
    }


    /** Both vehicle hubs were sent the vehicle list (the server stand-in keeps that to itself). */
    private boolean hubsAsked() {
        // Reads the server's private hubs and their connections by reflection and counts
        // connections with a non-empty id list; two or more means both hubs were asked.
        return ((Collection<?>) field(field(server, "hubs"), "conns")).stream().filter(c -> !((List<?>) field(c, "ids")).isEmpty()).count() >= 2;
    }

    /** Some hub connection was asked for this vehicle. */
    private boolean hubsAsk(String vehicleId) {
        // True once any connection's id list contains the vehicle; the group test waits for this
        // to turn false.
        return ((Collection<?>) field(field(server, "hubs"), "conns")).stream().anyMatch(c -> ((List<?>) field(c, "ids")).contains(vehicleId));
    }

    /**
     * Only fields declared on the object's own class are found, not inherited ones; reflection
     * failures are rethrown unchecked so lambdas can call this.
     */
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs in with the given user and password and returns the MainActivity that opens, passing
     * null as the first argument.
     */
    private static MainActivity main(String user, String password) {
        return logInAndOpenMain(null, user, password);
    }
}
