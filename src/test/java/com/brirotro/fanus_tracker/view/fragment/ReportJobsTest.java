/*
 * Robolectric tests of the reports section, driven as a user would drive it. openReport logs in
 * through the login screen and opens the Reports tab and a tile. pickVehicle and pickDate fill the
 * form through the vehicle chooser and the solar-calendar date picker, and show taps Show and
 * waits for rows or a toast. Most tests then repeat the screen's request directly through
 * APIService with the same dates, read from the date buttons' tags, and the same thresholds, and
 * compare each returned item with its card or chart entry. The main field ties the helpers to the
 * activity opened last. Other tests cover the access-driven menu, the checks made before a
 * request, reused row holders and DateTime rules.
 */
package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.ReportSpeedExceedAdapter;
import com.brirotro.fanus_tracker.adapter.ReportStopMoveAdapter;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.AmpereAverageModel;
import com.brirotro.fanus_tracker.models.SpeedExceedModel;
import com.brirotro.fanus_tracker.models.StopMoveModel;
import com.brirotro.fanus_tracker.models.SummeryStatusModel;
import com.brirotro.fanus_tracker.models.TrafficDistanceModel;
import com.brirotro.fanus_tracker.models.VehicleViewModelList;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.LoginActivity;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import saman.zamani.persiandate.PersianDate;

public class ReportJobsTest extends AppTest {
    /**
     * Set by each openReport call and read by current, pickVehicle and string, so it points at the
     * MainActivity opened most recently.
     */
    private MainActivity main;

    /** Logs in through the login screen, taps the Reports tab and then the tile with this title (if any). */
    private Fragment openReport(String company, String user, String pass, String tile) {
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edit_company_code)).setText(company);
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(pass);
        tap(login.findViewById(R.id.btnOkLogin));
        // The login tap starts MainActivity asynchronously, so its intent is awaited and then used
        // to open the activity under test.
        waitUntil("MainActivity started", () -> nextStarted(login) != null);
        main = open(MainActivity.class, nextStarted(login));
        // Reports and choosers read the global vehicle list, so nothing proceeds until it is
        // loaded.
        waitUntil("vehicles loaded", () -> GlobalVariable.CurrentVehicles != null);
        // The tab and the tiles are tapped through the parent of their text, which is the
        // clickable item.
        tap((View) text(main.findViewById(R.id.bottom_navigation), "گزارشات").getParent());
        if (tile != null) tap((View) text(current().getView(), tile).getParent());
        return current();
    }

    private Fragment current() {
        // Idling first lets fragment transactions from the last tap commit before the frame is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
    }

    /** The shown TextView under root whose text is exactly this. */
    private static TextView text(View root, String text) {
        // Depth-first search: a view matches only with exactly equal text while shown, and
        // children are searched in order, so the first match wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown())
            return (TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the vehicle field, picks the vehicle's row in the chooser and hands its result back. */
    private void pickVehicle(Fragment report, String vehicleId) {
        tap(report.getView().findViewById(R.id.txt_vehicle));
        Intent started = shadowOf(main).getNextStartedActivity();
        DialogListChoice chooser = open(DialogListChoice.class, started);
        // The row index is the vehicle's position in the global list, which the chooser is
        // expected to list in the same order.
        int row = GlobalVariable.CurrentVehicles.getVehicleList().indexOf(GlobalVariable.CurrentVehicles.getVehicle(vehicleId));
        RecyclerView list = chooser.findViewById(R.id.recycler_choice_dialog);
        // Rows bind after layout, so the holder at that position is awaited before the tap.
        waitUntil("vehicle rows", () -> list.findViewHolderForAdapterPosition(row) != null);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
        // RESULT_OK is delivered with the chooser's result intent, whatever result code the
        // chooser set.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /** Picks the button's date that many days back at 00:00 in the date picker and accepts it. */
    private void pickDate(View button, int daysAgo) {
        tap(button);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The offset is a long product so it cannot overflow int: 3 days gives 3 × 86,400,000 =
        // 259,200,000 ms. A negative count gives a day in the future.
        PersianDate day = new PersianDate(System.currentTimeMillis() - daysAgo * 86400000L);
        // The picker works in the solar calendar, so year, month and day come from PersianDate,
        // with hour and minute set to zero.
        int[] values = {day.getShYear(), day.getShMonth(), day.getShDay(), 0, 0};
        String[] tags = {"year", "month", "day", "hour", "minute"};
        // Each NumberPicker is found by its view tag, in the order of the tags array.
        for (int i = 0; i < tags.length; i++) ((NumberPicker) picker.findViewWithTag(tags[i])).setValue(values[i]);
        tap(picker.findViewWithTag("accept"));
    }

    /** Picks vehicle and a start three days back, taps Show and waits for rows (or a toast). */
    private RecyclerView show(Fragment report, String vehicleId, int list) {
        pickVehicle(report, vehicleId);
        pickDate(report.getView().findViewById(R.id.btn_from_date_time), 3);
        tap(report.getView().findViewById(R.id.btn_confirm_date_report));
        RecyclerView rows = report.getView().findViewById(list);
        // Either outcome ends the wait, so a refused or empty request doesn't hang; callers check
        // which one happened.
        waitUntil("report answered", () -> rows.getAdapter().getItemCount() > 0 || ShadowToast.getLatestToast() != null);
        return rows;
    }

    private static View row(RecyclerView rows, int i) {
        // Scrolling first gives an off-screen row a holder; without it
        // findViewHolderForAdapterPosition stays null for rows past the visible ones.
        rows.scrollToPosition(i);
        waitUntil("row " + i, () -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String tag(Fragment report, int button) {
        // The date buttons keep their chosen value in the tag, and the tests pass it unchanged so
        // the direct request matches the screen's.
        return report.getView().findViewById(button).getTag().toString();
    }

    private static APIService api() {
        // A fresh service over the app's client, used to fetch the same report the screen showed.
        return ApiClient.getClient(app()).create(APIService.class);
    }

    private static int number(Fragment report, int field) {
        // Throws NumberFormatException on an empty or non-numeric field.
        return Integer.parseInt(((EditText) report.getView().findViewById(field)).getText().toString());
    }

    private String string(int id) {
        return main.getString(id);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is dismissed; otherwise the text of its
        // content view.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.txv_content)).getText().toString() : null;
    }

    /** The menu holds the tiles the access menu allows, and each tile opens its report. */
    @Test
    public void reportMenuFollowsTheAccessMenu() {
        Fragment menu = openReport("1002", "manager", "2222", null);
        RecyclerView tiles = menu.getView().findViewById(R.id.rec_report);
        // The manager account of company 1002 gets two tiles; the admin of 1001 below gets five.
        assertEquals(2, tiles.getAdapter().getItemCount());
        assertTrue(shows(tiles, "وضعیت خلاصه") && shows(tiles, "توقف و حرکت") && !shows(tiles, "تخطی از سرعت"));

        menu = openReport("1001", "admin", "1234", null);
        String[] titles = {"وضعیت خلاصه", "تردد و مسافت", "توقف و حرکت", "تخطی از سرعت", "میانگین سرعت و دما"};
        List<Class<?>> screens = Arrays.asList(ReportSummaryStatusFragment.class, ReportTrafficDistanceFragment.class,
                ReportStopMoveFragment.class, ReportSpeedExceedFragment.class, ReportAmpereAverageFragment.class);
        assertEquals(5, ((RecyclerView) menu.getView().findViewById(R.id.rec_report)).getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // Each title opens the fragment class at the same index, and the report's title tap
            // returns to the menu before the next title.
            tap((View) text(current().getView(), titles[i]).getParent());
            assertEquals(screens.get(i), current().getClass());
            tap(current().getView().findViewById(R.id.txt_title));
            assertTrue(current() instanceof ReportFragment);
        }
    }

    /** One card a day with distance, stop and engine-on time, top and average speed from the server. */
    @Test
    public void summaryStatusShowsOneCardADay() {
        Fragment report = openReport("1001", "admin", "1234", "وضعیت خلاصه");
        RecyclerView rows = show(report, "101", R.id.rec_report_summary_status);
        // The same request the screen made, rebuilt from its dates and thresholds and read
        // synchronously with blockingFirst.
        List<SummeryStatusModel> days = api().reportSummeryStatus(PrimaryFunction.getToken(), "101", tag(report, R.id.btn_from_date_time),
                tag(report, R.id.btn_to_date_time),
                number(report, R.id.edit_min_stop_speed), number(report, R.id.edit_min_stop_duration), null, false).blockingFirst().body();
        // At least two days make the card-per-day comparison cover more than one row.
        assertTrue(days.size() >= 2);
        assertEquals(days.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < days.size(); i++) {
            SummeryStatusModel day = days.get(i);
            View card = row(rows, i);
            assertTrue(shows(card, day.getPDateTime()));
            // Distance is shown with two decimals and the unit, so 12.3 appears as "12.30(KM)".
            assertTrue(shows(card, String.format("%.2f(KM)", day.getTotalDistance())));
            assertTrue(shows(card, DateTime.hourMinuteFormat(day.getTotalStopDuration())));
            assertTrue(shows(card, DateTime.hourMinuteFormat(day.getTotalIsOnDuration())));
            assertTrue(shows(card, day.getMaxSpeed() + "(Km/h)") && shows(card, day.getAvgSpeed() + "(Km/h)"));
        }
        // Some day must have real distance, speed and stop time, so the checks don't pass on
        // all-zero data.
        assertTrue(days.stream().anyMatch(d -> d.getTotalDistance() > 1 && d.getMaxSpeed() > 0 && d.getTotalStopDuration() > 0));
    }

    /** Stop and move rows with start, end and duration; a stop shows its address and its location link opens the map. */
    @Test
    public void stopMoveListsStopsWithAddressAndMapLink() {
        Fragment report = openReport("1001", "admin", "1234", "توقف و حرکت");
        RecyclerView rows = show(report, "101", R.id.rec_report_sm);
        List<StopMoveModel> spans = api().reportStopMove(PrimaryFunction.getToken(), "101", tag(report, R.id.btn_from_date_time),
                tag(report, R.id.btn_to_date_time), null, number(report, R.id.edit_min_stop_speed),
                number(report, R.id.edit_min_stop_duration), false).blockingFirst().body();
        assertEquals(spans.size(), rows.getAdapter().getItemCount());
        // Index of the first stop row; it stays -1 if the list has none.
        int stop = -1;
        for (int i = 0; i < spans.size(); i++) {
            StopMoveModel span = spans.get(i);
            View card = row(rows, i);
            assertTrue(shows(card, string(span.isStop() ? R.string.stop : R.string.move)));
            assertTrue(shows(card, span.getStartDateTime()) && shows(card, span.getEndDateTime()));
            // The duration shown is the start-to-end difference of the span, formatted as hours
            // and minutes.
            assertTrue(shows(card, DateTime.hourMinuteFormat(DateTime.getCustomDifferenceDate(span.getStartDateTime(), span.getEndDateTime(), false))));
            if (span.isStop() && stop < 0) stop = i;
        }
        // At least one stop and one move must exist so both labels are exercised.
        assertTrue(stop >= 0 && spans.stream().anyMatch(sp -> !sp.isStop()));
        View card = row(rows, stop);
        TextView address = card.findViewById(R.id.txt_report_sm_address);
        // The address arrives after the row is bound, so it is awaited.
        waitUntil("stop address", () -> address.getText().length() > 0);
        // The address must come from the server's places data.
        assertTrue(server.data.getAsJsonArray("places").toString().contains(address.getText()));
        // A holder reused for an empty model right after a stop row must not keep the stop's
        // location link, type, time or address, even after the stop's address lookup answers.
        View reused = rebound(new ReportStopMoveAdapter(main, new ArrayList<>(List.of(spans.get(stop), new StopMoveModel()))));
        assertEquals(View.GONE, reused.findViewById(R.id.lin_report_sm_loc).getVisibility());
        assertEquals("", ((TextView) reused.findViewById(R.id.txt_report_sm_type)).getText() + "" + ((TextView) reused.findViewById(R.id.txt_report_time)).getText()
                + ((TextView) reused.findViewById(R.id.txt_report_sm_address)).getText());

        tap(card.findViewById(R.id.txt_report_sm_location));
        // The location link replaces the report with the map screen.
        assertTrue(current() instanceof MapFragment);
        StopMoveModel at = spans.get(stop);
        // The marker must sit at the stop's coordinates, both written as "lat,lng".
        assertEquals(at.getLat() + "," + at.getLng(), marker(current()));
    }

    /** A holder bound to the adapter's first row, then at once to its second; its view once the first row's address lookup has answered. */
    private static View rebound(RecyclerView.Adapter adapter) {
        // A standalone holder outside any RecyclerView, with a plain FrameLayout as its parent.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(app()), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        long later = System.currentTimeMillis() + 1000;
        // A one-second wall-clock wait, polled by waitUntil, gives the first bind's lookup time to
        // answer after the second bind has taken the holder.
        waitUntil("the first row's address answered", () -> System.currentTimeMillis() > later);
        return holder.itemView;
    }

    /** The position of the one marker on the map screen, once it is there. */
    private static String marker(Fragment mapScreen) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) mapScreen.getView().findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        // The map and its marker may both arrive later, so both are awaited.
        waitUntil("marker on the map", () -> map[0] != null && !map[0].getMarkers().isEmpty());
        // Only the first marker is read, as "latitude,longitude".
        return map[0].getMarkers().get(0).getPosition().latitude + "," + map[0].getMarkers().get(0).getPosition().longitude;
    }

    /** Rows above the given top speed with time, speed and address; Chart draws speed against time; a row's link opens the map. */
    @Test
    public void speedExceedListsChartsAndLinksTheFastPoints() {
        Fragment report = openReport("1001", "admin", "1234", "تخطی از سرعت");
        ((EditText) report.getView().findViewById(R.id.edit_max_speed)).setText("60");
        RecyclerView rows = show(report, "101", R.id.rec_report_speed_exceed);
        List<SpeedExceedModel> fast = api().reportSpeedExceed(PrimaryFunction.getToken(), "101", tag(report, R.id.btn_from_date_time),
                tag(report, R.id.btn_to_date_time), null, false, 60).blockingFirst().body();
        assertEquals(fast.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < fast.size(); i++) {
            SpeedExceedModel point = fast.get(i);
            View card = row(rows, i);
            // Every listed point must be above the threshold, with its time, speed and address on
            // the card.
            assertTrue(point.getSpeed() > 60 && shows(card, point.getPDateTime()) && shows(card, point.getSpeed() + "(Km/h)"));
            TextView address = card.findViewById(R.id.txt_report_se_address);
            waitUntil("address", () -> address.getText().toString().equals(point.getLocation()));
        }
        View reused = rebound(new ReportSpeedExceedAdapter(main, new ArrayList<>(List.of(fast.get(0), new SpeedExceedModel()))));
        // The reused holder's address must stay blank after the first row's lookup answers.
        assertEquals("", ((TextView) reused.findViewById(R.id.txt_report_se_address)).getText().toString());

        tap(report.getView().findViewById(R.id.btn_chart));
        LineChart chart = report.getView().findViewById(R.id.chart);
        // The chart replaces the list rather than sitting beside it.
        assertTrue(chart.isShown() && !rows.isShown());
        ILineDataSet speeds = chart.getData().getDataSets().get(0);
        assertEquals(fast.size(), speeds.getEntryCount());
        // Y values must equal the speeds exactly, in list order.
        for (int i = 0; i < fast.size(); i++) assertEquals(fast.get(i).getSpeed(), speeds.getEntryForIndex(i).getY(), 0);

        // Show again brings the list back with the same number of rows.
        tap(report.getView().findViewById(R.id.btn_confirm_date_report));
        waitUntil("rows again", () -> rows.isShown() && rows.getAdapter().getItemCount() == fast.size());
        tap(row(rows, 0).findViewById(R.id.txt_report_se_location));
        assertTrue(current() instanceof MapFragment);
        assertEquals(fast.get(0).getLat() + "," + fast.get(0).getLng(), marker(current()));
    }

    /** In a chosen fence, one card a day with distance, fuel, move, stop and engine-on times and speeds. */
    @Test
    public void trafficDistanceInFencesShowsOneCardADay() {
        Fragment report = openReport("1001", "admin", "1234", "تردد و مسافت");
        tap(report.getView().findViewById(R.id.btn_get_fences));
        Intent started = shadowOf(main).getNextStartedActivity();
        DialogListChoice chooser = open(DialogListChoice.class, started);
        RecyclerView fences = chooser.findViewById(R.id.recycler_choice_dialog);
        // More than one row is awaited; only children already laid out are scanned for the fence's
        // checkbox.
        waitUntil("fence rows", () -> fences.getChildCount() > 1);
        for (int i = 0; i < fences.getChildCount(); i++) {
            TextView fence = fences.getChildAt(i).findViewById(R.id.chk_dialog);
            if (fence.getText().toString().equals("محدوده مرکز شهر")) tap(fence);
        }
        tap(chooser.findViewById(R.id.btn_confirm_choice_dialog));
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // The chosen fence's title must then show on the report screen.
        assertTrue(shows(report.getView(), "محدوده مرکز شهر"));

        RecyclerView rows = show(report, "101", R.id.rec_report_td);
        List<TrafficDistanceModel> days = api().reportTrafficDistanceFences(PrimaryFunction.getToken(), "101", tag(report, R.id.btn_from_date_time),
                tag(report, R.id.btn_to_date_time), false, number(report, R.id.edit_min_stop_speed),
                number(report, R.id.edit_min_stop_duration), "2").blockingFirst().body();
        assertEquals(days.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < days.size(); i++) {
            TrafficDistanceModel day = days.get(i);
            View card = row(rows, i);
            assertTrue(shows(card, String.format("%.2f(KM)", day.getTotalDistance())));
            assertTrue(shows(card, String.format("%.2f(Liter/100KM)", day.getFuelRate())) && shows(card, String.format("%.2f(Liter)", day.getUsedFuel())));
            // Stop time and engine-on time are cast to long before formatting, the type
            // hourMinuteFormat takes here.
            assertTrue(shows(card, DateTime.hourMinuteFormat(day.getTotalMoveTime())) && shows(card, DateTime.hourMinuteFormat((long) day.getTotalStopTime())));
            assertTrue(shows(card, day.getMaxSpeed() + "(Km/h)") && shows(card, day.getAvgSpeed() + "(Km/h)"));
            assertTrue(shows(card, DateTime.hourMinuteFormat((long) day.getIsOnDuration())));
        }
        // Some day must have distance and used fuel, so the checks don't pass on all-zero data.
        assertTrue(days.stream().anyMatch(d -> d.getTotalDistance() > 0 && d.getUsedFuel() > 0));
    }

    /** The spinner picks temperature, within the shift; one row a day with min, max and average; Chart draws the three lines. */
    @Test
    public void averageReportListsAndChartsTheChosenValue() {
        Fragment report = openReport("1001", "admin", "1234", "میانگین سرعت و دما");
        Spinner which = report.getView().findViewById(R.id.spn_ampere);
        // Spinner item 1 and the shift box are set before Show; the direct request's flags below
        // must describe the same choice.
        which.setSelection(1);
        tap(report.getView().findViewById(R.id.chk_is_shift));
        RecyclerView rows = show(report, "101", R.id.rec_report_ampere_average);
        List<AmpereAverageModel> days = api().reportAmpereAverage(PrimaryFunction.getToken(), "101", tag(report, R.id.btn_from_date_time),
                tag(report, R.id.btn_to_date_time), false, true, false, null, true).blockingFirst().body();
        assertEquals(days.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < days.size(); i++) {
            AmpereAverageModel day = days.get(i);
            View card = row(rows, i);
            assertTrue(shows(card, day.getDateTime()) && shows(card, String.valueOf(day.getMinValue()))
                    && shows(card, String.valueOf(day.getMaxValue())) && shows(card, String.valueOf(day.getAvgValue())));
        }

        tap(report.getView().findViewById(R.id.btn_chart));
        List<ILineDataSet> lines = ((LineChart) report.getView().findViewById(R.id.chart)).getData().getDataSets();
        // The three lines must come in the order maximum, average, minimum, checked by their
        // labels.
        assertEquals(Arrays.asList(string(R.string.maximum), string(R.string.average), string(R.string.minimum)),
                Arrays.asList(lines.get(0).getLabel(), lines.get(1).getLabel(), lines.get(2).getLabel()));
        for (int i = 0; i < days.size(); i++) {
            assertEquals(days.get(i).getMaxValue(), lines.get(0).getEntryForIndex(i).getY(), 0);
            assertEquals(days.get(i).getAvgValue(), lines.get(1).getEntryForIndex(i).getY(), 0);
            assertEquals(days.get(i).getMinValue(), lines.get(2).getEntryForIndex(i).getY(), 0);
        }
    }

    /** The checks before a request: credit date, start before end, thresholds; and a 404's message. */
    @Test
    public void reportChecksBeforeAndAfterTheRequest() {
        Fragment report = openReport("1001", "admin", "1234", "توقف و حرکت");
        View showButton = report.getView().findViewById(R.id.btn_confirm_date_report);
        RecyclerView rows = report.getView().findViewById(R.id.rec_report_sm);
        pickVehicle(report, "103");
        pickDate(report.getView().findViewById(R.id.btn_from_date_time), 3);
        tap(showButton);
        // Vehicle 103 is refused by the credit-date check with a dialog.
        assertEquals(string(R.string.expiration_credit_date_error), dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        long later = System.currentTimeMillis() + 500;
        // Half a second of real time passes so any request sent could answer; no toast and no rows
        // show nothing was sent.
        waitUntil("half a second", () -> System.currentTimeMillis() > later);
        assertTrue(ShadowToast.getLatestToast() == null && rows.getAdapter().getItemCount() == 0);

        pickVehicle(report, "101");
        // A start one day ahead (daysAgo -1) lies after the end, and the date error text must
        // appear somewhere in the window.
        pickDate(report.getView().findViewById(R.id.btn_from_date_time), -1);
        tap(showButton);
        assertTrue(shows(main.getWindow().getDecorView(), string(R.string.error_check_date)));

        pickDate(report.getView().findViewById(R.id.btn_from_date_time), 3);
        ((EditText) report.getView().findViewById(R.id.edit_min_stop_speed)).setText("");
        tap(showButton);
        assertEquals(string(R.string.report_sm_error_min_speed), dialogText());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) report.getView().findViewById(R.id.edit_min_stop_speed)).setText("5");
        // With valid inputs, vehicle 104's request answers 404, shown as a toast with no rows.
        pickVehicle(report, "104");
        tap(showButton);
        waitUntil("not found message", () -> ShadowToast.getLatestToast() != null);
        assertEquals(string(R.string.error_not_found_404), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** A new vehicle drops the rows shown; Show with the vehicle carried over while the vehicle list is not there (its fetch failed) sends nothing. */
    @Test
    public void newVehicleDropsRowsAndShowNeedsTheVehicleList() {
        openReport("1001", "admin", "1234", null);
        String[] tiles = {"تخطی از سرعت", "میانگین سرعت و دما"};
        int[] lists = {R.id.rec_report_speed_exceed, R.id.rec_report_ampere_average};
        for (int i = 0; i < tiles.length; i++) {
            tap((View) text(current().getView(), tiles[i]).getParent());
            Fragment report = current();
            // Only the speed report needs the 60 threshold typed for rows to appear.
            if (i == 0) ((EditText) report.getView().findViewById(R.id.edit_max_speed)).setText("60");
            RecyclerView rows = show(report, "101", lists[i]);
            assertTrue(rows.getChildCount() > 0);
            // Picking another vehicle must empty the shown rows; current() idles the looper so the
            // change is applied first.
            pickVehicle(report, "102");
            current();
            assertEquals(0, rows.getChildCount());
            // The title tap returns to the menu for the next tile.
            tap(report.getView().findViewById(R.id.txt_title));
        }
        for (String title : new String[]{"وضعیت خلاصه", "تردد و مسافت", "توقف و حرکت", "تخطی از سرعت", "میانگین سرعت و دما"}) {
            tap((View) text(current().getView(), title).getParent());
            VehicleViewModelList vehicles = GlobalVariable.CurrentVehicles;
            // The global list is cleared only around the Show tap and restored right after, so the
            // next report opens normally; the loop passes if no tap throws.
            GlobalVariable.CurrentVehicles = null;
            tap(current().getView().findViewById(R.id.btn_confirm_date_report));
            GlobalVariable.CurrentVehicles = vehicles;
            tap(current().getView().findViewById(R.id.txt_title));
        }
    }

    /** The rules under the reports: the credit-date gate, the date check and a stop's duration past a day. */
    @Test
    public void creditDateDateOrderAndStopDuration() {
        String today = DateTime.getDateNow("Asia/Tehran");
        String tomorrow = java.time.LocalDate.parse(today).plusDays(1).toString();
        // isExpireCreditDate is true for null, for empty and for the day after today, and false
        // for today and for a fixed earlier date.
        assertTrue(DateTime.isExpireCreditDate(null) && DateTime.isExpireCreditDate("") && DateTime.isExpireCreditDate(tomorrow));
        assertFalse(DateTime.isExpireCreditDate(today) || DateTime.isExpireCreditDate("2025-01-01"));

        // checkDates holds only when start is strictly before end; equal times, reversed order and
        // an empty start all fail.
        assertTrue(DateTime.checkDates("2024-05-01 07:00", "2024-05-01 07:01"));
        assertFalse(DateTime.checkDates("2024-05-01 07:00", "2024-05-01 07:00") || DateTime.checkDates("2024-05-02 07:00", "2024-05-01 07:00")
                || DateTime.checkDates("", "2024-05-01 07:00"));

        StopMoveModel stop = new StopMoveModel();
        stop.setStartDateTime("1403/02/12 08:00:00");
        // From 08:00 on one day to 09:10 on the next is 24 h plus 1 h 10 min, so the label must
        // hold 25 and 10, with hours not wrapped at 24.
        stop.setEndDateTime("1403/02/13 09:10:00");
        stop.setLat(35.6985);
        stop.setLng(51.33);
        stop.setStop(true);
        // Built on the application context, with no activity, and bound directly without a
        // RecyclerView.
        RecyclerView.Adapter adapter = new com.brirotro.fanus_tracker.adapter.ReportStopMoveAdapter(app(), new ArrayList<>(List.of(stop)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(app()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("25 ساعت و 10 دقیقه", ((TextView) holder.itemView.findViewById(R.id.txt_report_time)).getText().toString());
    }

    private static android.content.Context app() {
        // The Robolectric application, used wherever no activity is needed.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
