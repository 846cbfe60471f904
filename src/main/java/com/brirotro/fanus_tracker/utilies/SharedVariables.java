/*
 * Wraps one SharedPreferences file in static methods: initialize opens it once and seeds defaults,
 * then the typed getters and savers share that instance. Before initialize runs, the getters
 * return "", 0, 0 or false, but the save methods and the Gson helpers use the instance directly
 * and need initialize first. The Gson helpers store maps and model objects as JSON strings under
 * the same kind of keys.
 */
package com.brirotro.fanus_tracker.utilies;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class SharedVariables {
    private static final String sharedName = "MyShared";
    /**
     * Shared by all the static methods; set by initialize or the private constructor and never
     * cleared.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * The public fields from here down are preference key names for the getters and savers, except
     * defaultIP and dialog_show_item_def, which are default values.
     */
    public static String login_user_name = "LOGIN_USER_NAME";
    public static String login_password = "LOGIN_PASSWORD";
    public static String login_company_code = "LOGIN_COMPANY_CODE";
    public static String ip_key = "IP";
    public static String supportLink = "SUPPORT_LINK";
    public static String shoppingLink = "SHOPPING_LINK";
    public static String hub_url = "HUB_URL";
    public static String defaultIP="http://tracker-server.example:8089";
    public static String map_url = "MAP_URL";
    public static String web_url = "WEB_URL";
    public static String displayName = "DISPLAY_NAME";
    public static String last_map = "Last_MAP";
    public static String token = "TOKEN";
    public static String refreshToken = "REFRESH_TOKEN";
    public static String login_remember = "LOGIN_REMEMBER_ME";
    public static String lastVerCode = "VERSION_CODE";
    public static String powerUser = "POWER_USER";
    public static String dialog_show_item = "DIALOG_SHOW_ITEM";
    /**
     * Codes 0 and 2, which getItemText reads as the driver and the plate parts.
     */
    public static String dialog_show_item_def = "0,2";
    public static String companyName = "COMPANY_NAME";
    public static String companyId = "COMPANY_ID";
    public static String defaultCompanyName = "DEFAULT_COMPANY_NAME";
    public static String defaultCompanyId = "DEFAULT_COMPANY_ID";
    public static String disconnectThreshold = "DISCONNECT_THRESHOLD";
    public static String temporaryDisconnectThreshold = "TEMPORARY_DISCONNECT_THRESHOLD";
    public static String stopTimeThreshold = "STOP_TIME_THRESHOLD";
    public static String stopSpeedThreshold = "STOP_Speed_THRESHOLD";
    public static String teltonikaUsername = "TELTONIKA_USER";
    public static String teltonikaPassword = "TELTONIKA_PASS";
    public static String defaultTeltonikaUsername = "DEFAULT_TELTONIKA_USER";
    public static String defaultTeltonikaPassword = "DEFAULT_TELTONIKA_PASS";

    public static void initialize(Context context) {
        // Only the first call opens the file; later calls reuse it, whatever Context they pass.
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences(
                    sharedName, Context.MODE_PRIVATE);
        // Until the show-filter screen saves a choice, vehicle labels use the default fields.
        if (!sharedPreferences.contains(dialog_show_item))
            saveString(dialog_show_item, dialog_show_item_def);
    }

    private SharedVariables(Context context) {
        sharedPreferences = context.getSharedPreferences(
                sharedName, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getString(key, "");
        else return "";
    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        editor.apply();
    }

    public static void saveInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getInt(key, 0);
        else return 0;
    }

    public static void saveFloat(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getFloat(key, 0);
        else return 0;
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getBoolean(key, false);
        else return false;
    }

    public static HashMap<Integer, String> getHashMap(String key) {
        // Returns null when the key is absent, since Gson maps a null string to null; the
        // TypeToken turns the JSON object keys back into Integer.
        return new Gson().fromJson(sharedPreferences.getString(key, null), new TypeToken<HashMap<Integer, String>>() {
        }.getType());
    }

    /**
     * Loads the whole map, adds or replaces one entry and writes the whole map back, starting from
     * an empty map when nothing is stored.
     */
    public static void putToHashMap(String key, Integer mapKey, String mapValue) {
        HashMap<Integer, String> hashMap = getHashMap(key);
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        hashMap.put(mapKey, mapValue);
        String json = new Gson().toJson(hashMap);
        sharedPreferences.edit().putString(key, json).apply();
    }

    public static <T> T getModel(String key, Class<T> clazz, T defValue) {
        String json = sharedPreferences.getString(key, null);
        // defValue is returned only when nothing is stored under the key; any stored string is
        // handed to Gson.
        if (json == null) {
            return defValue;
        } else {
            return new Gson().fromJson(json, clazz);
        }
    }

    public static <T> void putModel(String key, T value, Class<?> clazz) {
        // Serializes with the given class as the type and stores the JSON through saveString, so
        // getModel with the same key and class reads it back.
        String json = new Gson().toJson(value, clazz);
        saveString(key, json);
    }
}
