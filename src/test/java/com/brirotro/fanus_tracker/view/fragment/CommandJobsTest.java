/*
 * Exercises the vehicle command screen end to end: picking a vehicle, sending a command SMS to its
 * SIM, feeding back a reply as a real SMS_RECEIVED broadcast, firing the delivery report and
 * reading the command history. Robolectric's shadow SmsManager records what the app sends.
 * receiveSms builds raw GSM PDUs so the app's receiver parses them as it would on a device, and
 * deliver fires the stored delivery PendingIntent. Login and list navigation come from
 * FenceCommandScreens, which leaves the logged-in activity in main.
 */
package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.utilies.SMSReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class CommandJobsTest extends FenceCommandScreens {
    /**
     * SIM_101 is where the app sends after DRIVER_101 is picked. Replies are built from it either
     * as written or in +98 form, so both number formats get matched.
     */
    static final String SIM_101 = "09351234567", DRIVER_101 = "حسین کریمی", DRIVER_102 = "رضا احمدی";

    private void logInWithSms() {
        // Grants the SMS permissions up front so the screen can send directly. It also clears the
        // last recorded SMS, so lastSms() reads null until this test sends one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        logIn();
    }

    /**
     * The most recent SMS the app handed to SmsManager, or null when nothing was sent since the
     * clear in logInWithSms.
     */
    private static TextSmsParams lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /** The tracker's reply as the network hands it over: SMS_RECEIVED with GSM PDUs (UCS-2, 70 characters each). */
    private void receiveSms(String from, String body) {
        // The plus sign is dropped from the digits; whether the number was international survives
        // only in the type-of-address byte below.
        String digits = from.replace("+", "");
        // Ceiling division gives one PDU per 70 characters: a 70-character body needs one PDU, 71
        // characters need two, and an empty body yields none.
        byte[][] pdus = new byte[(body.length() + 69) / 70][];
        for (int n = 0; n < pdus.length; n++) {
            ByteArrayOutputStream pdu = new ByteArrayOutputStream();
            pdu.write(0);                                   // no service centre
            pdu.write(0x04);                                // SMS-DELIVER
            // The address length counts digits, not bytes: SIM_101 gives 11 and its +98 form gives
            // 12.
            pdu.write(digits.length());
            // Writes 0x91 when the sender was given with a leading plus and 0x81 otherwise, so the
            // app meets the same number in both forms.
            pdu.write(from.startsWith("+") ? 0x91 : 0x81);
            for (int i = 0; i < digits.length(); i += 2)
                pdu.write((i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF) << 4 | digits.charAt(i) - '0');
            pdu.write(0);                                   // protocol
            pdu.write(0x08);                                // UCS-2
            pdu.writeBytes(new byte[]{0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0});
            // Each slice holds at most 70 characters, which UTF-16BE turns into up to 140 bytes,
            // the user-data limit of one SMS. The next line writes that byte count as the length.
            byte[] text = body.substring(n * 70, Math.min(body.length(), n * 70 + 70)).getBytes(StandardCharsets.UTF_16BE);
            pdu.write(text.length);
            pdu.writeBytes(text);
            pdus[n] = pdu.toByteArray();
        }
        // The broadcast carries the PDU array plus the 3gpp format, so the receiver can decode
        // each PDU under the GSM rules used to build it.
        main.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus).putExtra("format", "3gpp"));
        // Idling the main looper delivers the broadcast and runs whatever the receiver posts, so
        // dialog changes can be asserted right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The network's delivery report for a sent SMS. */
    private void deliver(TextSmsParams sms) throws Exception {
        // Fires the PendingIntent the app supplied for delivery with RESULT_OK, as a network does
        // on success. PendingIntent.send can throw CanceledException, hence the throws clause.
        sms.getDeliveryIntent().send(Activity.RESULT_OK);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View dialogView(AlertDialog dialog) {
        // Root view of the dialog's window, so shows() can search every view the dialog holds.
        return dialog.getWindow().getDecorView();
    }

    /** The history row of the command with this title, showing status. */
    private void historyShows(String command, String driver, int status) {
        View row = row(R.id.rec_command_history, command);
        // The status may be written after the row first appears, so it is polled rather than
        // asserted once.
        waitUntil(command + " shows " + main.getString(status), () -> shows(row, main.getString(status)));
        assertTrue(shows(row, driver));
        // The time must read as a year from 1400 to 1499, then month and day, then hours, minutes
        // and seconds.
        assertTrue(((android.widget.TextView) row.findViewById(R.id.txv_datetime)).getText().toString()
                .matches("14\\d\\d/\\d+/\\d+ \\d+:\\d+:\\d+"));
    }

    /** The command SMS goes to the vehicle's SIM, its reply shows (Share, map), the delivery report marks it. */
    @Test
    public void commandSmsReplyAndDeliveryReport() throws Exception {
        logInWithSms();
        openFeature("ارسال فرمان");
        pick(main.findViewById(R.id.txt_vehicle), DRIVER_101);
        tap(main.findViewById(R.id.txt_get_gps));
        TextSmsParams getGps = lastSms();
        // Replies are matched against this number, so the check confirms that the picked vehicle's
        // SIM was used.
        assertEquals(SIM_101, getGps.getDestinationAddress());
        assertEquals("fms-alborz 4821 getgps", getGps.getText());
        // Right after sending, the latest alert dialog is the waiting dialog, which stays up until
        // a reply comes or the wait runs out.
        AlertDialog busy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(busy.isShowing());

        // The reply comes from the same SIM in +98 form, so the app must match the number even
        // though its leading 0 became the country code.
        receiveSms("+98" + SIM_101.substring(1), "GPS:1 Sat:7 Lat:35.700000 Long:51.400000 Alt:1200 Speed:0 Dir:77");
        AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(busy.isShowing());
        assertTrue(shows(dialogView(reply), main.getString(R.string.get_gps_title)) && shows(dialogView(reply), "Lat:35.700000"));
        // Of all broadcasts the app sent, the first with the SMSReceiver.broadcast_sms action is
        // the relayed reply; get() fails the test if none was sent.
        Intent relayed = shadowOf(main.getApplication()).getBroadcastIntents().stream()
                .filter(sent -> SMSReceiver.broadcast_sms.equals(sent.getAction())).findFirst().get();
        assertEquals("the reply is relayed to this app alone", main.getPackageName(), relayed.getPackage());
        // This reply carries no Url field and its map button is GONE; the ggps reply below has a
        // Url, and its map button opens it.
        assertEquals(View.GONE, reply.findViewById(R.id.btn_map).getVisibility());
        // OK shares the reply through a chooser whose wrapped intent carries the reply text as
        // EXTRA_TEXT.
        tap(reply.findViewById(R.id.btn_ok));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("GPS:1 Sat:7"));

        // A visit to the history leaves the screen listening for replies.
        tap(main.findViewById(R.id.imb_history));
        // No delivery report has fired yet, so the get-GPS command stays at unknown.
        historyShows(main.getString(R.string.get_gps_title), DRIVER_101, R.string.unknown);
        main.onBackPressed();
        tap(main.findViewById(R.id.txt_g_gps));
        TextSmsParams gGps = lastSms();
        assertEquals("fms-alborz 4821 ggps", gGps.getText());
        receiveSms("+98" + SIM_101.substring(1), "GPS Module D:2025/01/01 T:12:00:00 S:7 Url: https://maps.google.com/?q=35.7,51.4");
        reply = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shows(dialogView(reply), main.getString(R.string.g_gps_title)));
        tap(reply.findViewById(R.id.btn_map));
        // The map button starts an activity whose data is exactly the Url from the reply.
        assertEquals("https://maps.google.com/?q=35.7,51.4", shadowOf(main).getNextStartedActivity().getDataString());

        // Each command's report marks that command.
        deliver(gGps);
        tap(main.findViewById(R.id.imb_history));
        historyShows(main.getString(R.string.g_gps_title), DRIVER_101, R.string.delivered);
        historyShows(main.getString(R.string.get_gps_title), DRIVER_101, R.string.unknown);
    }

    /** The history lists every command with driver, time and status; a picked vehicle shows only its own. */
    @Test
    public void historyListsAllCommandsAndFiltersByVehicle() throws Exception {
        logInWithSms();
        openFeature("ارسال فرمان");
        pick(main.findViewById(R.id.txt_vehicle), DRIVER_101);
        tap(main.findViewById(R.id.txt_get_gps));
        TextSmsParams getGps = lastSms();
        // This reply uses the plain local number, the other form of SIM_101.
        receiveSms(SIM_101, "GPS:1 Sat:7 Lat:35.700000 Long:51.400000");
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_cancel));
        pick(main.findViewById(R.id.txt_vehicle), DRIVER_102);
        tap(main.findViewById(R.id.txt_get_status));
        // Picking the second driver switches the destination to that vehicle's SIM.
        assertEquals("09352345678", lastSms().getDestinationAddress());
        receiveSms("09352345678", "Data Link: 1 GPRS: 1 Phone: 1 SIM: 0 OP: 43211 Signal: 5");
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_cancel));
        // The get-GPS report arrives after a second command was sent, yet it must still mark the
        // earlier command's entry.
        deliver(getGps);

        tap(main.findViewById(R.id.imb_history));
        historyShows(main.getString(R.string.get_gps_title), DRIVER_101, R.string.delivered);
        historyShows(main.getString(R.string.get_status_title), DRIVER_102, R.string.unknown);
        pick(main.findViewById(R.id.txt_vehicle), DRIVER_102);
        // Picking a vehicle inside the history filters its list, leaving only the second vehicle's
        // status command in the adapter.
        waitUntil("only 102's command", () -> rows(R.id.rec_command_history) == 1);
        historyShows(main.getString(R.string.get_status_title), DRIVER_102, R.string.unknown);
        // The all_vehicle entry clears the filter, and both commands come back.
        pick(main.findViewById(R.id.txt_vehicle), main.getString(R.string.all_vehicle));
        waitUntil("all commands again", () -> rows(R.id.rec_command_history) == 2);
    }

    /** A vehicle card's command action opens the screen on that vehicle; its command is stored under it. */
    @Test
    public void cardCommandActionSendsForThatVehicle() {
        logInWithSms();
        openTab(2);
        // Taps the command action on the second driver's card in the vehicle list reached through
        // tab 2.
        tap(row(R.id.recycler_vehicles, DRIVER_102).findViewById(R.id.lin_command));
        assertTrue(shows(main.findViewById(R.id.txt_vehicle), DRIVER_102));
        tap(main.findViewById(R.id.txt_get_status));
        // The SMS goes to the card's vehicle; logIn had cleared SelectVehicleId, so no earlier
        // pick competes.
        assertEquals("09352345678", lastSms().getDestinationAddress());
        receiveSms("09352345678", "Data Link: 1 GPRS: 1");
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_cancel));
        tap(main.findViewById(R.id.imb_history));
        historyShows(main.getString(R.string.get_status_title), DRIVER_102, R.string.unknown);
    }

    /** Without a vehicle nothing is sent; only a reply from the vehicle's number counts; no reply in time gives the message. */
    @Test
    public void replyRulesAndTheWait() {
        logInWithSms();
        openFeature("ارسال فرمان");
        tap(main.findViewById(R.id.txt_get_gps));
        // With no vehicle picked, the tap sends nothing, and an error dialog asks for a driver
        // instead.
        assertEquals(null, lastSms());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.report_td_error_driver)));

        pick(main.findViewById(R.id.txt_vehicle), DRIVER_101);
        tap(main.findViewById(R.id.txt_get_gps));
        AlertDialog busy = ShadowAlertDialog.getLatestAlertDialog();
        // This reply comes from the second vehicle's SIM while the first is awaited, so it is
        // ignored: the busy dialog stays and no new dialog appears.
        receiveSms("+989352345678", "GPS:1 Sat:7 Lat:35.700000 Long:51.400000");
        assertTrue(busy.isShowing());
        assertTrue(busy == ShadowAlertDialog.getLatestAlertDialog());

        // Sixty-one seconds of simulated looper time are enough for the wait to expire: the busy
        // dialog closes and no_receive_sms shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(busy.isShowing());
        assertTrue(shows(main.getWindow().getDecorView(), main.getString(R.string.no_receive_sms)));
        // A reply arriving after the wait expired opens no reply dialog; the latest alert dialog
        // is still the closed busy one.
        receiveSms("+98" + SIM_101.substring(1), "GPS:1 Sat:7 Lat:35.700000 Long:51.400000");
        assertTrue(busy == ShadowAlertDialog.getLatestAlertDialog());
    }
}
