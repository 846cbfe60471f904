/*
 * Drives the route replay screen end to end against the test server. openReplay logs in, opens the
 * statistics list, taps a card's route action and builds ShowRouteMapActivity from the intent that
 * tap fired. It keeps the map and the drawer fragment's view in fields that each test then reads.
 * The tests set a range and thresholds in the drawer, confirm, and step the main looper until the
 * map shows results. asked requests the same range from the server again, so the drawn polyline,
 * pins, km and top speed can be checked against the raw points, with km redoing the distance sum.
 */
package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.NumberFormatting;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.view.activity.ShowRouteMapActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RouteReplayJobsTest extends AppTest {
    /**
     * The replay activity opened by openReplay; each test reads the play button, the km and speed
     * values and the drawer toggle through it.
     */
    ShowRouteMapActivity route;
    /**
     * Set by the getMapAsync callback in openReplay, and null until the main looper has been idled
     * once.
     */
    GoogleMap map;
    /**
     * Root view of the fragment in R.id.fragment_main, which holds the range buttons, the
     * threshold fields, the view-mode radio buttons and the stop list.
     */
    View drawer;

    /** From a card's route action to the replay screen with its drawer. */
    void openReplay(String driver) {
        // Both helpers come from VehicleJobsTest; openStatistics returns only once the tab counts
        // match the fleet, so the card list is filled before it is searched.
        MainActivity main = VehicleJobsTest.login("admin", "1234");
        StatisticsFragment statistics = VehicleJobsTest.openStatistics(main);
        // Tab 0 is searched for the card whose row shows the given driver text; if no card
        // matches, card returns null and findViewById fails here.
        tap(VehicleJobsTest.card(statistics, 0, driver).findViewById(R.id.lin_show_route));
        // The tap only records a started intent; the activity is built from that intent so that
        // its extras, such as the vehicle id, reach it.
        route = open(ShowRouteMapActivity.class, shadowOf(main).getNextStartedActivity());
        ((SupportMapFragment) route.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        // Runs the queued getMapAsync callback; without this step map stays null and every later
        // assertion on it fails.
        shadowOf(Looper.getMainLooper()).idle();
        drawer = route.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getView();
    }

    /**
     * Depth-first search that starts with root itself and returns the first view whose tag equals
     * the string, or null when none does. It is used on the date picker dialog, whose parts are
     * found by tag rather than by id.
     */
    static View tagged(View root, String tag) {
        if (tag.equals(root.getTag())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tagged(((ViewGroup) root).getChildAt(i), tag);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Reads a TextView of the replay activity itself rather than of the drawer, such as the km and
     * top speed values.
     */
    String text(int id) {
        return ((TextView) route.findViewById(id)).getText().toString();
    }

    /** What the server answers for the drawer's range (the points and stops the screen received). */
    JsonArray asked(String path) throws Exception {
        // The query mirrors the drawer's own request: vehicle 101, the from and to tags that the
        // range buttons hold, and the stop thresholds 5 and 10 that the tests type in, so both
        // sides see the same points.
        HttpUrl url = HttpUrl.get(server.url() + "/api/v2/values/" + path).newBuilder()
                .addQueryParameter("VehicleId", "101")
                .addQueryParameter("DateFrom", drawer.findViewById(R.id.btn_from_date_time).getTag().toString())
                .addQueryParameter("DateTo", drawer.findViewById(R.id.btn_to_date_time).getTag().toString())
                .addQueryParameter("MinStopSpeed", "5").addQueryParameter("MinStopDuration", "10").build();
        // A blocking call made on the test thread, using the token the app stored at login;
        // body().string() reads the whole response.
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).header("Authorization", PrimaryFunction.getToken()).build())
                .execute().body().string();
        // A response that is not a JSON array throws here and fails the test.
        return JsonParser.parseString(body).getAsJsonArray();
    }

    /**
     * Great-circle distance between two points given as lt and lg degrees, using the spherical law
     * of cosines on colatitudes, multiplied by 6372. Example: with lt 0 for both points and lg 0
     * and 1, t1 = t2 = π/2 and the cosine sum is cos(0.0174533), so acos returns 0.0174533 and the
     * result is about 111.2.
     */
    static double km(JsonObject a, JsonObject b) {
        // 0.017453292519943295 is π/180 and turns degrees into radians; subtracting from 90 first
        // gives the colatitude.
        double t1 = (90 - a.get("lt").getAsDouble()) * 0.017453292519943295, t2 = (90 - b.get("lt").getAsDouble()) * 0.017453292519943295;
        double p1 = a.get("lg").getAsDouble() * 0.017453292519943295, p2 = b.get("lg").getAsDouble() * 0.017453292519943295;
        // Identical points return 0 at once, because rounding can push the cosine sum just above
        // 1, where acos yields NaN and would spoil the whole total.
        if (t1 == t2 && p1 == p2) return 0;
        return 6372 * Math.acos(Math.sin(t1) * Math.sin(t2) * Math.cos(p1 - p2) + Math.cos(t1) * Math.cos(t2));
    }

    /** Picks 00:00 of the default day as the start, in the drawer's date picker. */
    private void pickStartAtMidnight() {
        tap(drawer.findViewById(R.id.btn_from_date_time));
        // The picker is the latest dialog shown after the tap on the start button.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) tagged(picker, "hour")).setValue(0);
        ((NumberPicker) tagged(picker, "minute")).setValue(0);
        // Accepting writes the chosen time to the button's text and tag, and asked sends that tag
        // later.
        tap(tagged(picker, "accept"));
    }

    /** Dates and thresholds picked, route and stops shown with pins, km and top speed; play/pause; a tap tells the point. */
    @Test
    public void routeReplayShowsRouteStopsKmTopSpeedPlaysAndTellsPoints() throws Exception {
        openReplay("حسین کریمی");
        // Starting at midnight of the default day widens the range, so the server returns more
        // than two points and at least one stop.
        pickStartAtMidnight();
        // The picked start is sent as shown: the tag holds the button's time, in Tehran time as the defaults.
        Button from = drawer.findViewById(R.id.btn_from_date_time);
        // The text in yyyy/MM/dd HH:mm is converted to yyyy-MM-dd HH:mm, and the result must equal
        // the tag exactly.
        assertEquals(DateTime.getGregorianDateTime(from.getText().toString(), "yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm"), from.getTag());
        ((EditText) drawer.findViewById(R.id.edit_min_stop_speed)).setText("5");
        ((EditText) drawer.findViewById(R.id.edit_min_stop_duration)).setText("10");
        // Route and stops are both asked for, so the polyline and the stop pins are drawn
        // together.
        tap(drawer.findViewById(R.id.r_btn_show_both_rs));
        tap(drawer.findViewById(R.id.btn_confirm_date_report));
        // Each check advances the main looper by one second so the request's callbacks and delayed
        // posts run; the km text is waited for as well as the line.
        waitUntil("route drawn", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !map.getPolylines().isEmpty() && !text(R.id.txt_value_km).isEmpty();
        });

        // The same range is requested again, so the points match the polyline vertex for vertex.
        JsonArray points = asked("PointsList"), stops = asked("StopPointsList");
        assertTrue(points.size() > 2 && stops.size() > 0);
        List<LatLng> line = map.getPolylines().get(0).getPoints();
        // There is one polyline vertex per point, in the same order, so index i of both is
        // compared.
        assertEquals(points.size(), line.size());
        double kmDriven = 0, top = 0;
        for (int i = 0; i < points.size(); i++) {
            JsonObject p = points.get(i).getAsJsonObject();
            assertEquals(p.get("lt").getAsDouble(), line.get(i).latitude, 1e-9);
            // top is the largest s over all points, stopped ones included.
            top = Math.max(top, p.get("s").getAsDouble());
            // A stop of 10 minutes or more (every point is 30 minutes apart) does not count.
            if (i > 0 && points.get(i - 1).getAsJsonObject().get("s").getAsDouble() > 5) kmDriven += km(points.get(i - 1).getAsJsonObject(), p);
        }
        // The sum is formatted with two decimals, the form the screen shows; a segment counts only
        // when its earlier point is above the typed MinStopSpeed of 5.
        assertEquals(String.format("%.2f", kmDriven), text(R.id.txt_value_km));
        // The screen prints the top speed as a float, so a top of 60 reads "60.0".
        assertEquals(String.valueOf((float) top), text(R.id.txt_value_kmh));
        Marker origin = null, destination = null;
        int stopPins = 0;
        // Origin and destination pins are told apart by their titles, and stop pins by the Integer
        // tag 400.
        for (Marker m : map.getMarkers()) {
            if ("مبدا".equals(m.getTitle())) origin = m;
            if ("مقصد".equals(m.getTitle())) destination = m;
            if (Integer.valueOf(400).equals(m.getTag())) stopPins++;
        }
        // The origin pin sits on the first vertex and the destination pin on the last; if either
        // pin is missing, these lines throw.
        assertEquals(line.get(0), origin.getPosition());
        assertEquals(line.get(line.size() - 1), destination.getPosition());
        // There must be one pin per stop the server returned.
        assertEquals(stops.size(), stopPins);

        // Play moves the car along the route; pause stops it.
        int before = map.getMarkers().size();
        // Play appends the car marker after the existing ones, so the car sits at index before.
        tap(route.findViewById(R.id.imb_play));
        // The car counts as moving once it is no longer on the first vertex.
        waitUntil("car moving", () -> map.getMarkers().size() > before
                && !map.getMarkers().get(before).getPosition().equals(line.get(0)));
        tap(route.findViewById(R.id.imb_play));
        // The play button's tag holds its state: "0" after the second tap and "1" while playing.
        assertEquals("0", route.findViewById(R.id.imb_play).getTag());
        // The sleep lets any move already posted come due and idle runs it, so the position read
        // next is the settled one.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        LatLng paused = map.getMarkers().get(before).getPosition();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Half a second later, with the looper idled again, the car is still in the same place.
        assertEquals(paused, map.getMarkers().get(before).getPosition());

        // A tap on the route shows the nearest point's details.
        int k = 1;
        while (points.get(k).getAsJsonObject().get("s").getAsDouble() <= 5) k++;
        // k is the first index from 1 whose speed is above 5, so it is a moving point and skips
        // any stop at the start.
        JsonObject point = points.get(k).getAsJsonObject();
        // The tap lands 0.0005 degrees north of point k, close enough that point k is the nearest
        // one.
        map.performMapClick(new LatLng(point.get("lt").getAsDouble() + 0.0005, point.get("lg").getAsDouble()));
        shadowOf(Looper.getMainLooper()).idle();
        View info = map.getInfoWindowView();
        // The balloon title is the fixed word followed by k, with digits converted by
        // englishToArabic; date and speed are converted the same way, and the speed is matched
        // only as a prefix.
        assertEquals(NumberFormatting.englishToArabic("موقعیت " + k), ((TextView) info.findViewById(R.id.txt_balloon_title)).getText().toString());
        assertEquals(NumberFormatting.englishToArabic(point.get("dt").getAsString()), ((TextView) info.findViewById(R.id.txt_balloon_date_time)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.txt_balloon_speed)).getText().toString().startsWith(NumberFormatting.englishToArabic(String.valueOf(point.get("s").getAsFloat()))));
    }

    /** A new range chosen while the car plays stops it; a stop picked in the drawer keeps its pin when tapped. */
    @Test
    public void newRangeStopsThePlayAndAPickedStopKeepsItsPin() {
        openReplay("حسین کریمی");
        pickStartAtMidnight();
        ((EditText) drawer.findViewById(R.id.edit_min_stop_speed)).setText("5");
        ((EditText) drawer.findViewById(R.id.edit_min_stop_duration)).setText("10");
        // Confirm uses whichever view-mode radio button is already checked, and only the polyline
        // is waited for.
        tap(drawer.findViewById(R.id.btn_confirm_date_report));
        waitUntil("route drawn", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !map.getPolylines().isEmpty();
        });
        tap(route.findViewById(R.id.imb_play));
        // "1" marks a replay that is playing.
        assertEquals("1", route.findViewById(R.id.imb_play).getTag());

        // The drawer toggle reopens the drawer for the new choice.
        tap(route.findViewById(R.id.img_drawer));
        // Stops only: the wait below requires the polyline to be gone, the pins drawn and the stop
        // list filled.
        tap(drawer.findViewById(R.id.r_btn_show_stop));
        tap(drawer.findViewById(R.id.btn_confirm_date_report));
        RecyclerView stops = drawer.findViewById(R.id.rec_route);
        waitUntil("stops drawn", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return map.getPolylines().isEmpty() && !map.getMarkers().isEmpty() && stops.getChildCount() > 0;
        });
        // Loading the new range returned the play state to "0".
        assertEquals("0", route.findViewById(R.id.imb_play).getTag());

        tap(route.findViewById(R.id.img_drawer));
        // Tapping the first stop row adds its pin at the end of the marker list.
        tap(stops.getChildAt(0));
        Marker pin = map.getMarkers().get(map.getMarkers().size() - 1);
        map.performMarkerClick(pin);
        // The pin survives its own click and shows its info window.
        assertTrue(map.getMarkers().contains(pin) && pin.isInfoWindowShown());
    }

    /** Gate: vehicle 103's credit date has passed, so its route is refused with the app's message. */
    @Test
    public void expiredCreditRefusesTheReplay() {
        // This card belongs to vehicle 103 in the test data, whose credit date has passed.
        openReplay("مهدی نوری");
        // The default range is confirmed unchanged; the refusal comes before anything is drawn.
        tap(drawer.findViewById(R.id.btn_confirm_date_report));
        // The refusal appears in a dialog, found as the latest one shown.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), route.getString(R.string.expiration_credit_date_error)));
        assertTrue(map.getPolylines().isEmpty());
    }
}
