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
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.AmpereAverageModel;
import com.brirotro.fanus_tracker.models.SpeedExceedModel;
import com.brirotro.fanus_tracker.models.StopMoveModel;
import com.brirotro.fanus_tracker.models.SummeryStatusModel;
import com.brirotro.fanus_tracker.models.TrafficDistanceModel;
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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import saman.zamani.persiandate.PersianDate;

public class ReportJobsTest extends AppTest {
    private MainActivity main;

    /** Logs in through the login screen, taps the Reports tab and then the tile with this title (if any). */
    private Fragment openReport(String company, String user, String pass, String tile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_company_code)).setText(company);
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(pass);
        tap(login.findViewById(R.id.btnOkLogin));
        waitUntil("MainActivity started", () -> nextStarted(login) != null);
        main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
        waitUntil("vehicles loaded", () -> GlobalVariable.CurrentVehicles != null);
        tap((View) text(main.findViewById(R.id.bottom_navigation), "گزارشات").getParent());
        if (tile != null) tap((View) text(current().getView(), tile).getParent());
        return current();
    }

    private Fragment current() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
    }

    /** The shown TextView under root whose text is exactly this. */
    private static TextView text(View root, String text) {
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
        DialogListChoice chooser = Robolectric.buildActivity(DialogListChoice.class, started).setup().get();
        int row = GlobalVariable.CurrentVehicles.getVehicleList().indexOf(GlobalVariable.CurrentVehicles.getVehicle(vehicleId));
        RecyclerView list = chooser.findViewById(R.id.recycler_choice_dialog);
        waitUntil("vehicle rows", () -> list.findViewHolderForAdapterPosition(row) != null);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /** Picks the button's date that many days back at 00:00 in the date picker and accepts it. */
    private void pickDate(View button, int daysAgo) {
        tap(button);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        PersianDate day = new PersianDate(System.currentTimeMillis() - daysAgo * 86400000L);
        int[] values = {day.getShYear(), day.getShMonth(), day.getShDay(), 0, 0};
        String[] tags = {"year", "month", "day", "hour", "minute"};
        for (int i = 0; i < tags.length; i++) ((NumberPicker) picker.findViewWithTag(tags[i])).setValue(values[i]);
        tap(picker.findViewWithTag("accept"));
    }

    /** Picks vehicle and a start three days back, taps Show and waits for rows (or a toast). */
    private RecyclerView show(Fragment report, String vehicleId, int list) {
        pickVehicle(report, vehicleId);
        pickDate(report.getView().findViewById(R.id.btn_from_date_time), 3);
        tap(report.getView().findViewById(R.id.btn_confirm_date_report));
        RecyclerView rows = report.getView().findViewById(list);
        waitUntil("report answered", () -> rows.getAdapter().getItemCount() > 0 || ShadowToast.getLatestToast() != null);
        return rows;
    }

    private static View row(RecyclerView rows, int i) {
        rows.scrollToPosition(i);
        waitUntil("row " + i, () -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String tag(Fragment report, int button) {
        return report.getView().findViewById(button).getTag().toString();
    }

    private static APIService api() {
        return ApiClient.getClient(org.robolectric.RuntimeEnvironment.getApplication()).create(APIService.class);
    }

    private static int number(Fragment report, int field) {
        return Integer.parseInt(((EditText) report.getView().findViewById(field)).getText().toString());
    }

    private String string(int id) {
        return main.getString(id);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.txv_content)).getText().toString() : null;
    }

    /** J22: the menu holds the tiles the access menu allows, and each tile opens its report. */
    @Test
    public void reportMenuFollowsTheAccessMenu() {
        Fragment menu = openReport("1002", "manager", "2222", null);
        RecyclerView tiles = menu.getView().findViewById(R.id.rec_report);
        assertEquals(2, tiles.getAdapter().getItemCount());
        assertTrue(shows(tiles, "وضعیت خلاصه") && shows(tiles, "توقف و حرکت") && !shows(tiles, "تخطی از سرعت"));

        menu = openReport("1001", "admin", "1234", null);
        String[] titles = {"وضعیت خلاصه", "تردد و مسافت", "توقف و حرکت", "تخطی از سرعت", "میانگین سرعت و دما"};
        List<Class<?>> screens = Arrays.asList(ReportSummaryStatusFragment.class, ReportTrafficDistanceFragment.class,
                ReportStopMoveFragment.class, ReportSpeedExceedFragment.class, ReportAmpereAverageFragment.class);
        assertEquals(5, ((RecyclerView) menu.getView().findViewById(R.id.rec_report)).getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            tap((View) text(current().getView(), titles[i]).getParent());
            assertEquals(screens.get(i), current().getClass());
            tap(current().getView().findViewById(R.id.txt_title));
            assertTrue(current() instanceof ReportFragment);
        }
    }

    /** J23: one card a day with distance, stop and engine-on time, top and average speed from the server. */
    @Test
    public void summaryStatusShowsOneCardADay() {
        Fragment report = openReport("1001", "admin", "1234", "وضعیت خلاصه");
        RecyclerView rows = show(report, "101", R.id.rec_report_summary_status);
        List<SummeryStatusModel> days = api().reportSummeryStatus(PrimaryFunction.getToken(), "101", tag(report, R.id.btn_from_date_time),
                tag(report, R.id.btn_to_date_time),
                number(report, R.id.edit_min_stop_speed), number(report, R.id.edit_min_stop_duration), null, false).blockingFirst().body();
        assertTrue(days.size() >= 2);
        assertEquals(days.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < days.size(); i++) {
            SummeryStatusModel day = days.get(i);
            View card = row(rows, i);
            assertTrue(shows(card, day.getPDateTime()));
            assertTrue(shows(card, String.format("%.2f(KM)", day.getTotalDistance())));
            assertTrue(shows(card, DateTime.hourMinuteFormat(day.getTotalStopDuration())));
            assertTrue(shows(card, DateTime.hourMinuteFormat(day.getTotalIsOnDuration())));
            assertTrue(shows(card, day.getMaxSpeed() + "(Km/h)") && shows(card, day.getAvgSpeed() + "(Km/h)"));
        }
        assertTrue(days.stream().anyMatch(d -> d.getTotalDistance() > 1 && d.getMaxSpeed() > 0 && d.getTotalStopDuration() > 0));
    }
}
