/*
 * Converts between Date and strings in fixed patterns using the default locale and time zone; both
 * parsers log a parse failure and return null instead of throwing.
 */
package com.brirotro.fanus_tracker.utilies;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConvertDateString {
    String TAG = "ConvertDateString";

    public String Date_To_String(Date targetDate) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(targetDate);
    }

    /**
     * Expects slashes and seconds, unlike the dash-separated patterns of the other two methods.
     */
    public static Date StringToDateTime(String date) {
        Date d = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            d = sdf.parse(date);

        } catch (ParseException e) {
            Log.e("String_To_Date", "String_To_Date_e=" + e);
        }

        return d;

    }


    public Date String_To_Date(String date) {
        Date d = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Turning T into a space lets ISO-style strings parse. Any seconds after the minutes
            // are ignored, because parse need not consume the whole string.
            d = sdf.parse(date.replace("T", " "));

        } catch (ParseException e) {
            Log.e(TAG, "String_To_Date_e=" + e);
        }

        return d;

    }


}
