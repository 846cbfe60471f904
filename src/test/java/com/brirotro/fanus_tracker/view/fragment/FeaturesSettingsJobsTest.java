/*
 * Checks the Features and Settings tabs of MainActivity, starting with the tile grid built from
 * the stored access menu and the screen each tile or settings row puts in the main frame. It also
 * covers the stop-threshold dialog whose values reach the stop-and-move report, the pages loaded
 * for support, shop and about, and the intents of the contact rows. Every test logs in through
 * AppTest's logInAndOpenMain. Views are found by scrolling RecyclerViews and idling the main
 * looper, so holders and fragment transactions are in place before each tap.
 */
package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.AppTest;
import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.roomDB.RoomDatabase;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeaturesSettingsJobsTest extends AppTest {

    /**
     * SelectVehicleId is static, so a vehicle chosen in one test would carry into the next without
     * this reset.
     */
    @Before
    public void noVehicleChosen() {
        FeaturesFragment.SelectVehicleId = "";
    }

    /** The Features tab lists the access menu's features, each opens its screen; without network shop and support refuse. */
    @Test
    public void featuresFollowTheAccessMenuAndOpen() {
        MainActivity main = main("admin", "1234");
        // View id 4 is the Features tab of the bottom navigation.
        tap(main.findViewById(4));
        // The expected list is the admin account's access menu in order, each tile exactly once.
        assertEquals(List.of("ویرایش خودرو", "مسیریابی", "اعلان‌ها", "ارسال فرمان", "محدوده‌ها", "درخواست خودرو",
                "خدمات من", "فروشگاه", "پشتیبانی"), tiles(main));
        Map<String, Class<?>> opens = Map.of("ویرایش خودرو", EditVehicleFragment.class, "مسیریابی", RoutingFragment.class,
                "ارسال فرمان", CommandFragment.class, "محدوده‌ها", FenceFragment.class, "درخواست خودرو", RequestVehicleFragment.class,
                "خدمات من", RequestDetailFragment.class, "فروشگاه", ShoppingFragment.class, "پشتیبانی", SupportFragment.class);
        // Each tile replaces the frame with its fragment; back pops it, and idling lets the pop
        // finish so tile() finds the grid again for the next name.
        opens.forEach((name, screen) -> {
            tap(tile(main, name));
            assertEquals(name, screen, shown(main).getClass());
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        });
        // The notifications tile opens no screen and only shows a toast.
        tap(tile(main, "اعلان‌ها"));
        assertEquals("در حال آماده سازی", ShadowToast.getTextOfLatestToast());

        // The app's network test resolves the server's host name: a host that no longer resolves is no network.
        SharedVariables.saveString(SharedVariables.ip_key, "http://tracker.invalid:8089");
        // With the host unresolvable, shop and support both stop at a no-connection dialog, and
        // dismissing it leaves FeaturesFragment shown.
        for (String name : List.of("فروشگاه", "پشتیبانی")) {
            tap(tile(main, name));
            Dialog warning = ShadowDialog.getLatestDialog();
            assertTrue(warning.isShowing() && shows(warning.getWindow().getDecorView(), main.getString(R.string.not_connectivity_to_net)));
            warning.dismiss();
        }
        assertTrue(shown(main) instanceof FeaturesFragment);
    }

    /** The grid keeps the stored access menu's order; null, unknown and report tags get no tile, a repeated tag is kept once. */
    @Test
    public void featureTilesComeFromTheStoredLockTags() {
        MainActivity main = main("driver", "1111");
        // Clearing the menu stored at login makes the inserted rows the only source of tiles.
        RoomDatabase.getInstance(main).accessMenuDAO().deleteAll();
        // Of these six rows, the null tag, the unknown tag, the report tag and the repeated
        // Support tag give no tile, leaving Support then Command in insertion order.
        RoomDatabase.getInstance(main).accessMenuDAO().insert(List.of(menu("پشتیبانی", "Support"), menu("بی‌برچسب", null),
                menu("ناشناس", "Request"), menu("توقف و حرکت", "RptStopMove"), menu("فرمان", "Command"), menu("پشتیبانی", "Support")));
        tap(main.findViewById(4));
        assertEquals(List.of("پشتیبانی", "فرمان"), tiles(main));
    }

    /** Name and version show; the stop thresholds saved in the dialog start the report's fields; the rows open their screens. */
    @Test
    public void settingsSaveStopThresholdsAndOpenTheirScreens() {
        MainActivity main = main("admin", "1234");
        // View id 5 is the Settings tab.
        tap(main.findViewById(5));
        View settings = shown(main).getView();
        assertTrue(shows(settings, "مدیر ناوگان البرز"));
        assertTrue(shows(settings, main.getString(R.string.version_app) + ": ۲.۲"));

        tap(settings.findViewById(R.id.txt_stop_threshold));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_temporary_disconnect_threshold)).setText("12");
        ((EditText) dialog.findViewById(R.id.edt_disconnect_threshold)).setText("");
        // With the second field empty the confirm is refused: a toast reports the missing minimum
        // duration and the dialog stays open for the retry.
        tap(dialog.findViewById(R.id.btn_confirm));
        assertEquals(main.getString(R.string.report_ss_error_min_duration), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_disconnect_threshold)).setText("30");
        tap(dialog.findViewById(R.id.btn_confirm));
        // Once both fields hold values, confirm saves them and closes the dialog.
        assertFalse(dialog.isShowing());

        // Each row swaps the frame to its fragment; back plus an idle restores Settings before
        // shown(main) looks up the next row.
        Map.of(R.id.txt_show_detail_filter, ShowFilterFragment.class, R.id.txt_about_us, AboutUsFragment.class,
                R.id.txt_contact_us, ContactUsFragment.class).forEach((row, screen) -> {
            tap(shown(main).getView().findViewById(row));
            assertEquals(screen, shown(main).getClass());
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        });
        // Exit asks for confirmation first; dismissing that dialog keeps the session, so the
        // report check below still runs logged in.
        tap(shown(main).getView().findViewById(R.id.txt_exit));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.logout_app)));
        ShadowDialog.getLatestDialog().dismiss();

        // View id 1 opens the reports grid, which grid() finds through rec_report because
        // rec_features is absent there.
        tap(main.findViewById(1));
        tap(tile(main, "توقف و حرکت"));
        View report = shown(main).getView();
        // The temporary disconnect threshold, 12, fills the minimum stop speed field, and the
        // disconnect threshold, 30, fills the minimum stop duration field.
        assertEquals("12", ((TextView) report.findViewById(R.id.edit_min_stop_speed)).getText().toString());
        assertEquals("30", ((TextView) report.findViewById(R.id.edit_min_stop_duration)).getText().toString());
    }

    /** Support and shop load the addresses the login gave, about its own. */
    @Test
    public void supportShopAndAboutLoadTheirPages() {
        MainActivity main = main("admin", "1234");
        tap(main.findViewById(4));
        tap(tile(main, "پشتیبانی"));
        // The address is built on the test server that answered the login, with company 1 as a
        // query parameter.
        assertEquals(server.url() + "/support?company=1", loaded(main));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(tile(main, "فروشگاه"));
        assertEquals(server.url() + "/shop?company=1", loaded(main));
        main.onBackPressed();

        tap(main.findViewById(5));
        tap(shown(main).getView().findViewById(R.id.txt_about_us));
        // About loads a fixed address rather than one built on the server.
        assertEquals("http://www.vendor.example/", loaded(main));
    }

    /** Each contact row hands its intent to the system. */
    @Test
    public void contactRowsHandTheirIntentsOn() {
        // contactUs clears earlier started activities, so each getNextStartedActivity returns the
        // tapped row's own intent.
        MainActivity main = contactUs();
        View page = shown(main).getView();
        // The map row uses a geo URI that repeats its coordinates as the query; every row but the
        // phone one is expected to give VIEW.
        Map<Integer, String> targets = Map.of(R.id.txv_phone, "tel:" + main.getString(R.string.phone),
                R.id.on_map, "geo:32.652802,51.683507?q=32.652802,51.683507",
                R.id.txv_instagram, main.getString(R.string.instagram),
                R.id.txv_whatsapp, "https://api.whatsapp.com/send?phone=" + main.getString(R.string.whatsapp),
                R.id.txv_site, main.getString(R.string.site), R.id.txv_telegram, main.getString(R.string.telegram));
        targets.forEach((row, uri) -> {
            tap(page.findViewById(row));
            Intent sent = shadowOf(main).getNextStartedActivity();
            // The phone row opens the dialer with DIAL rather than placing a call.
            assertEquals(row == R.id.txv_phone ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, sent.getAction());
            assertEquals(uri, sent.getDataString());
        });
    }

    /** With no app to take them, map, WhatsApp and Telegram show the app's message; Instagram falls back to the web page. */
    @Test
    public void contactRowsWithoutAnAppSayWhy() {
        MainActivity main = contactUs();
        View page = shown(main).getView();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, as on a device without a matching app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Map.of(R.id.on_map, R.string.not_found_location_app, R.id.txv_whatsapp, R.string.not_found_whatsapp,
                R.id.txv_telegram, R.string.not_found_telegram).forEach((row, message) -> {
            tap(page.findViewById(row));
            assertTrue(shows(main.getWindow().getDecorView(), main.getString(message)));
        });
        // The registered browser is the only resolver for this web address, so a started intent
        // carrying it must be the Instagram fallback.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_account"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(page.findViewById(R.id.txv_instagram));
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    private MainActivity contactUs() {
        MainActivity main = main("admin", "1234");
        tap(main.findViewById(5));
        tap(shown(main).getView().findViewById(R.id.txt_contact_us));
        // Clears the intents started while reaching the page, so the tests read only those the
        // contact rows start.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }


    private static Fragment shown(MainActivity main) {
        // The fragment currently in the main frame, after the last transaction has run.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
    }

    private static String loaded(MainActivity main) {
        // Reads, through the WebView's Robolectric shadow, the last URL passed to it, without
        // fetching any content.
        return shadowOf((WebView) shown(main).getView().findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** The tile names of the shown grid, scrolled through as a user would. */
    private static List<String> tiles(MainActivity main) {
        // Each position is scrolled into view before it is read, since a RecyclerView only holds
        // views for laid-out rows.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid(main).getAdapter().getItemCount(); i++)
            names.add(((TextView) row(grid(main), i).findViewById(R.id.txt_name)).getText().toString());
        return names;
    }

    private static View tile(MainActivity main, String name) {
        RecyclerView grid = grid(main);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++)
            if (((TextView) row(grid, i).findViewById(R.id.txt_name)).getText().toString().equals(name)) return row(grid, i);
        // Fails the test with the title that matched no tile.
        throw new AssertionError("no tile " + name);
    }

    private static RecyclerView grid(MainActivity main) {
        View view = shown(main).getView();
        // Feature screens hold rec_features and the reports screen holds rec_report; the grid is
        // whichever one the shown view contains.
        return view.findViewById(view.findViewById(R.id.rec_features) != null ? R.id.rec_features : R.id.rec_report);
    }

    private static View row(RecyclerView grid, int position) {
        // Scrolling, then idling 100 ms of looper time, lets layout bind the holder at that
        // position before it is looked up.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static AccessMenuModel menu(String text, String tag) {
        // Only the text and lock tag are set; every other field keeps the model's default.
        AccessMenuModel model = new AccessMenuModel();
        model.setText(text);
        model.setLockTagName(tag);
        return model;
    }

    private static MainActivity main(String user, String password) {
        return logInAndOpenMain(null, user, password);
    }
}
