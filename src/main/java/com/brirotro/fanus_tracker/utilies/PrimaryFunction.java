/*
 * Static helpers shared by the app's screens. They read and write the session tokens and company
 * id through SharedVariables, map vehicle icon ids to drawables, and build vehicle label text from
 * the fields the user chose. They also check network reachability and copy choices returned by
 * DialogListChoice into GlobalVariable and TextViews. Session state is split between
 * SharedVariables and the static fields of GlobalVariable, so logout resets both before it
 * restarts the login screen. SharedVariables.initialize must have run first, because its save
 * methods use the preferences instance directly.
 */
package com.brirotro.fanus_tracker.utilies;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.models.IconModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.repository.AccessMenuRepo;
import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.LoginActivity;
import com.sardari.daterangepicker.utils.PersianCalendar;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PrimaryFunction {
    /**
     * Returns the stored access token, or an empty string when none is saved or the preferences
     * are not yet initialized.
     */
    public static String getToken() {
        return SharedVariables.getString(SharedVariables.token);
    }

    public static String getCompanyId() {
        return SharedVariables.getString(SharedVariables.companyId);
    }

    /**
     * Stored with SharedPreferences.apply, so getToken sees the new value at once; logout clears
     * it by saving an empty string.
     */
    public static void saveToken(String accessToken) {
        SharedVariables.saveString(SharedVariables.token, accessToken);
    }

    public static String getRefreshToken() {
        return SharedVariables.getString(SharedVariables.refreshToken);
    }

    public static void saveRefreshToken(String refreshToken) {
        SharedVariables.saveString(SharedVariables.refreshToken, refreshToken);
    }

    /**
     * Builds a new AccessMenuRepo from the application context on every call and returns that
     * repository's list as is.
     */
    public static List<AccessMenuModel> getAccessMenu(Context context) {
        AccessMenuRepo accessMenuRepository = new AccessMenuRepo((Application) context.getApplicationContext());
        return accessMenuRepository.getList();
    }

    public static String getVersionName(Context context) {
        // Starts from the known_thing string resource and keeps it only if the package manager
        // cannot find this app's own package.
        String versionName = context.getResources().getString(R.string.known_thing);

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Builds the eight selectable icons with ids "1" to "8", the same ids getVehicleIcon maps to
     * drawables.
     */
    public static List<IconModel> getAllVehicleIcon() {
        List<IconModel> iconModels = new ArrayList<>();
        IconModel iconModel1 = new IconModel();
        iconModel1.setIconId("1");
        iconModels.add(iconModel1);
        IconModel iconModel2 = new IconModel();
        iconModel2.setIconId("2");
        iconModels.add(iconModel2);
        IconModel iconModel3 = new IconModel();
        iconModel3.setIconId("3");
        iconModels.add(iconModel3);
        IconModel iconModel4 = new IconModel();
        iconModel4.setIconId("4");
        iconModels.add(iconModel4);
        IconModel iconModel5 = new IconModel();
        iconModel5.setIconId("5");
        iconModels.add(iconModel5);
        IconModel iconModel6 = new IconModel();
        iconModel6.setIconId("6");
        iconModels.add(iconModel6);
        IconModel iconModel7 = new IconModel();
        iconModel7.setIconId("7");
        iconModels.add(iconModel7);
        IconModel iconModel8 = new IconModel();
        iconModel8.setIconId("8");
        iconModels.add(iconModel8);

        return iconModels;
    }

    /**
     * An id outside "1" to "8", including an empty string, falls to the leading default label and
     * gets ic_vehicle_map2; a switch on a null String throws, so getVehicleBitmap screens null
     * first.
     */
    public static int getVehicleIcon(String iconId) {
        switch (iconId) {
            default:
            case "2":
                return R.drawable.ic_vehicle_map2;
            case "1":
                return R.drawable.ic_vehicle_map1;
            case "3":
                return R.drawable.ic_vehicle_map3;
            case "4":
                return R.drawable.ic_vehicle_map4;
            case "5":
                return R.drawable.ic_vehicle_map5;
            case "6":
                return R.drawable.ic_vehicle_map6;
            case "7":
                return R.drawable.ic_vehicle_map7;
            case "8":
                return R.drawable.ic_vehicle_map8;
        }
    }

    /**
     * Null and empty ids both give the ic_vehicle_map2 bitmap, the same drawable getVehicleIcon
     * returns by default.
     */
    public static Bitmap getVehicleBitmap(Context context, String iconId) {
        if (iconId == null || iconId.equals("")) {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_vehicle_map2);
        } else {
            return BitmapFactory.decodeResource(context.getResources(), getVehicleIcon(iconId));
        }
    }

    /**
     * Reads the comma-separated field codes saved under dialog_show_item and adds each chosen
     * field after an Arabic comma. Unknown codes are skipped, and so are empty values for codes 2,
     * 3, 5 and 6. Example: codes "0,2" with driver A and plate parts 12, B and 345 give
     * "،A،[12B345]", and cutting the first character leaves "A،[12B345]".
     */
    public static String getItemText(VehicleModel currentVehicle) {
        String[] dialog_show_item = SharedVariables.getString(SharedVariables.dialog_show_item).split(",");
        StringBuilder text = new StringBuilder();
        for (String showItem : dialog_show_item) {
            switch (showItem) {
                case "0":
                    text.append("،").append(currentVehicle.getDriver());
                    break;
                case "1":
                    text.append("،").append(currentVehicle.getCode());
                    break;
                case "2":
                    // The plate shows only when its first part is set; the other two parts are
                    // appended without checks.
                    if (currentVehicle.getP1() != null && !currentVehicle.getP1().equals("")) {
                        text.append("،")
                                .append("[").append(currentVehicle.getP1())
                                .append(currentVehicle.getP2())
                                .append(currentVehicle.getP3())
                                .append("]");
                    }
                    break;
                case "3":
                    if (currentVehicle.getVehicleGroup() != null && !currentVehicle.getVehicleGroup().equals("")) {
                        text.append("،").append(currentVehicle.getVehicleGroup());
                    }
                    break;
                case "4":
                    text.append("،").append(currentVehicle.getVehicleTypeTitle());
                    break;
                case "5":
                    if (currentVehicle.getSimCardNumber() != null && !currentVehicle.getSimCardNumber().equals("")) {
                        text.append("،").append(currentVehicle.getSimCardNumber());
                    }
                    break;
                case "6":
                    if (currentVehicle.getUniqueCode() != null && !currentVehicle.getUniqueCode().equals("")) {
                        text.append("،").append(currentVehicle.getUniqueCode());
                    }
                    break;
            }
        }

        // Drops the leading separator; with no matching codes, as when the stored string is empty,
        // the result is an empty string.
        if (text.length() > 0) {
            text = new StringBuilder(text.substring(1));
        }
        return text.toString();
    }

    // Resolves the configured server host name, giving up after 15 seconds
    public static boolean internetConnectionAvailable(Context context) {
        InetAddress inetAddress = null;
        try {
            String serverIP_Address = SharedVariables.getString(SharedVariables.ip_key).replace("http://", "").replace("https://", "");
            String serverHostName;
            int colon_index = serverIP_Address.lastIndexOf(":");
            if (colon_index != -1) {
                serverHostName = serverIP_Address.substring(0, colon_index);
            } else {
                serverHostName = serverIP_Address;
            }

            // The lookup runs on its own single thread so that future.get can bound the wait;
            // calling shutdown right after submit lets that thread end once the task finishes.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Callable<InetAddress> callable = () -> {
                try {
                    // An unknown host returns null instead of throwing, so it ends as false
                    // without a log entry.
                    return InetAddress.getByName(serverHostName);
                } catch (UnknownHostException e) {
                    return null;
                }
            };
            Future<InetAddress> future = executor.submit(callable);
            executor.shutdown();
            // On timeout, interruption or failure, the exception is logged and inetAddress stays
            // null, so the method returns false.
            inetAddress = future.get(15000, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException | TimeoutException | ExecutionException e) {
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " internetConnectionAvailable " + e);
        }
        return (inetAddress != null && !inetAddress.toString().equals(""));
    }

    /**
     * Reports true when either the mobile or the Wi-Fi network is in the CONNECTED state, using
     * the older per-type NetworkInfo queries.
     */
    public static boolean haveNetworkConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        try {
            ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

            haveConnectedMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null &&
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;

            haveConnectedWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;

        } catch (Exception e) {
            // The mobile flag is set before the Wi-Fi check, so if that check throws, the mobile
            // result alone decides the return value.
            FileHelper.saveLogOnSD(context.getResources().getString(R.string.request_catch_log) + " haveNetworkConnection " + e);
        }

        return haveConnectedWifi || haveConnectedMobile;
    }

    public static void call(Context context, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        context.startActivity(dialIntent);
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Clears the session in a fixed order: saved credentials, tokens, the powerUser flag, the
     * cached access menu rows, and the global vehicle and group selection. It then opens
     * LoginActivity; the final cast requires context to be an Activity.
     */
    public static void logout(Context context) {
        // The saved user name, password and company code are blanked only when login_remember
        // equals 1.
        if (SharedVariables.getInt(SharedVariables.login_remember) == 1) {
            SharedVariables.saveString(SharedVariables.login_user_name, "");
            SharedVariables.saveString(SharedVariables.login_password, "");
            SharedVariables.saveString(SharedVariables.login_company_code, "");
        }
        saveToken("");
        saveRefreshToken("");
        SharedVariables.saveBoolean(SharedVariables.powerUser, false);
        AccessMenuRepo accessMenuRepository = new AccessMenuRepo((Application) context.getApplicationContext());
        accessMenuRepository.deleteAll();
        GlobalVariable.CurrentVehicles = null;
        GlobalVariable.GroupName = "";
        GlobalVariable.GroupId = GlobalVariable.GroupDefaultId;
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK makes LoginActivity the only activity of a new task,
        // so Back cannot return to screens of the ended session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Copies a DialogListChoice result into GlobalVariable. The show_all_group id maps to
     * GroupDefaultId and the all_group label; any other id, including null, becomes GroupId, with
     * the trimmed name as the label.
     */
    public static void setGroup(Context context, Intent data, TextView txtSelectedGroup) {
        GlobalVariable.GroupName = data.getStringExtra(DialogListChoice.value_key_intent);
        String itemId = data.getStringExtra(DialogListChoice.id_key_intent);
        if (itemId != null && itemId.equals(DialogListChoice.show_all_group)) {
            GlobalVariable.GroupId = GlobalVariable.GroupDefaultId;
            txtSelectedGroup.setText(context.getResources().getString(R.string.all_group));
        } else {
            GlobalVariable.GroupId = itemId;
            txtSelectedGroup.setText(GlobalVariable.GroupName.trim());
        }
    }

    /**
     * The display value goes into the text and the id into the view tag, where callers can read it
     * back.
     */
    public static void setVehicle(Intent data, TextView txtSelectedVehicle) {
        txtSelectedVehicle.setText(data.getStringExtra(DialogListChoice.value_key_intent));
        txtSelectedVehicle.setTag(data.getStringExtra(DialogListChoice.id_key_intent));
    }

    /**
     * Stores the chosen ids in GlobalVariable.FenceIds. An empty id string hides and blanks the
     * view, while a null or non-empty one shows the returned names.
     */
    public static void setFences(Intent data, TextView txtSelectedFences) {
        String fenceNames = data.getStringExtra(DialogListChoice.value_key_intent);
        GlobalVariable.FenceIds = data.getStringExtra(DialogListChoice.id_key_intent);
        if (GlobalVariable.FenceIds != null && GlobalVariable.FenceIds.equals("")) {
            txtSelectedFences.setVisibility(View.GONE);
            txtSelectedFences.setText("");
        } else {
            txtSelectedFences.setVisibility(View.VISIBLE);
            txtSelectedFences.setText(fenceNames);
        }
    }

    /**
     * Picks the label by which codes are non-empty. With both, code A12 and unique code U7 give
     * "A12[U7]"; with one, that code alone shows; with neither, the known_thing string shows.
     */
    public static void setVehicleCode(Context context, TextView textView, String vehicleCode, String uniqueCode) {
        if (vehicleCode != null && !vehicleCode.equals("") && uniqueCode != null && !uniqueCode.equals(""))
            textView.setText(vehicleCode + "[" + uniqueCode + "]");
        else
        if (vehicleCode != null && !vehicleCode.equals(""))
            textView.setText(vehicleCode);
        else
        if (uniqueCode != null && !uniqueCode.equals(""))
            textView.setText(uniqueCode);
        else
            textView.setText(context.getResources().getString(R.string.known_thing));

    }

    /**
     * A null, empty or literal "null" date shows the un_limited text. Otherwise
     * DateTime.getDifferenceDate gives a count: zero or below shows the expiration text in red,
     * and a positive count such as 12 shows "12" plus the Persian word for days, passed through
     * NumberFormatting.englishToArabic. Any exception leaves the view unchanged.
     */
    public static void setCreditDay(Context context, TextView textView, String creditDate) {
        try {
            if (creditDate != null && !creditDate.equals("null") && !creditDate.isEmpty()) {
                long diffDate = DateTime.getDifferenceDate(creditDate);
                if (diffDate <= 0)
                    textView.setText(Html.fromHtml("<font " + "color=" + '\'' + "#d40000" + '\'' + '>' + context.getResources().getString(R.string.expiration_credit_date) + "</font"));
                else
                    textView.setText(Html.fromHtml(NumberFormatting.englishToArabic(diffDate + " روز")));
            } else {
                textView.setText(context.getResources().getString(R.string.un_limited));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDateTimeToButton(PersianCalendar persianCalendar, Button button) {
        // Assumes the Persian short date-time has at least 16 characters. The tag holds the same
        // instant formatted in Tehran time as "yyyy-MM-dd HH:mm", as the default tags are.
        button.setText(persianCalendar.getPersianShortDateTime().substring(0, 16));
        button.setTag(DateTime.getDateTime(persianCalendar.getTime(), "yyyy-MM-dd HH:mm", "Asia/Tehran"));
    }
}
