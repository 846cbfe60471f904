/*
 * Date and time helpers built around the Asia/Tehran zone and the Persian calendar. Conversions
 * between Gregorian and Persian strings go through PersianDate and return an empty string on any
 * failure. The current moment comes from RealTime once it is initialized and from the device clock
 * otherwise. The difference helpers turn parsed strings into whole days or minutes and return 0
 * when parsing fails. The view helpers show Persian text while the view tags keep the Gregorian
 * string, and showDatePicker opens a single-date Persian picker set to today.
 */
package com.brirotro.fanus_tracker.utilies;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.OnDatePickerListener;
import com.sardari.daterangepicker.customviews.DateRangeCalendarView;
import com.sardari.daterangepicker.dialog.DatePickerDialog;
import com.sardari.daterangepicker.utils.PersianCalendar;

import ir.programmerplus.realtime.RealTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class DateTime {

    public static String getPersianDateTime(String gregorianDate, String inputFormat, String outputFormat, String timeZone) {
        // The zone is applied while reading gregorianDate, and the PersianDate is then built from
        // the resulting instant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        try {
            Date date = simpleDateFormat.parse(gregorianDate);
            PersianDate persianDate = new PersianDate(date);
            PersianDateFormat pDateFormat = new PersianDateFormat(outputFormat);
            return pDateFormat.format(persianDate);
        } catch (Exception pe) {
            pe.printStackTrace();
        }
        return "";
    }

    /**
     * No zone is set here, so the parsed Persian date is written out in the device's default time
     * zone.
     */
    public static String getGregorianDateTime(String persianDate, String inputFormat, String outputFormat) {
        PersianDateFormat persianDateFormat = new PersianDateFormat(inputFormat);
        try {
            PersianDate date = persianDateFormat.parse(persianDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
            return dateFormat.format(date.toDate());
        } catch (Exception pe) {
            pe.printStackTrace();
        }
        return "";
    }

    public static String getDateTimeNow(String timeZone) {
        String format = "yyyy-MM-dd HH:mm:ss";

        // Uses RealTime.now() once it is initialized, otherwise the device clock through the
        // overload without a Date.
        if (RealTime.isInitialized())
            return getDateTime(RealTime.now(), format, timeZone);
        else
            return getDateTime(format, timeZone);
    }

    public static String getDateNow(String timeZone) {
        String pattern = "yyyy-MM-dd";

        if (RealTime.isInitialized())
            return getDateTime(RealTime.now(), pattern, timeZone);
        else
            return getDateTime(pattern, timeZone);
    }

    public static String getDateTime(Date date, String pattern, String timeZone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        return simpleDateFormat.format(date);
    }

    public static String getDateTime(String pattern, String timeZone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));

        return simpleDateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Splits a minute count into zero-padded hours and minutes joined by fixed Persian words. For
     * example, 125 gives 02 and 05, and 6000 gives 100 and 00 because hours are not capped.
     */
    public static String hourMinuteFormat(long mins) {
        long hours = mins / 60;
        long minutes = mins % 60;

        return String.format("%02d", hours) + " ساعت و " + String.format("%02d", minutes) + " دقیقه";
    }

    public static long getDifferenceDate(String expireDate) {
        // Both dates parse as midnight in the default zone, and the millisecond gap is truncated
        // toward zero to whole days. An expiry two days ahead gives 2, yesterday gives -1, and a
        // parse failure gives 0.
        String todayDate = DateTime.getDateNow("Asia/Tehran");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long differenceDates = 0;
        try {
            Date d1 = simpleDateFormat.parse(expireDate);
            Date d2 = simpleDateFormat.parse(todayDate);
            if (d1 != null && d2 != null) {
                long difference = d1.getTime() - d2.getTime();
                differenceDates = (difference / 1000) / 60 / 60 / 24;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return differenceDates;
    }

    public static long getCustomDifferenceDate(String firstTime, String secondTime, boolean isUtc) {
        long diffMinutes = 0, diffHours = 0;
        if (!isUtc) {
            // Non-UTC input starts with a ten-character Persian yyyy/MM/dd date. It is converted
            // to a Gregorian yyyy-MM-dd and rejoined with the rest, usually the time. If that
            // conversion fails it yields an empty string, the parse below fails, and the result is
            // 0.
            firstTime = DateTime.getGregorianDateTime(firstTime.substring(0, 10), "yyyy/MM/dd", "yyyy-MM-dd") + firstTime.substring(10);

            secondTime = DateTime.getGregorianDateTime(secondTime.substring(0, 10), "yyyy/MM/dd", "yyyy-MM-dd") + secondTime.substring(10);

        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = format.parse(firstTime);
            Date date2 = format.parse(secondTime);
            if (date2 != null && date1 != null) {
                long diff = date2.getTime() - date1.getTime();
                // Whole hours are kept, so 25 h 10 min gives 1510. The result is negative when
                // secondTime is earlier.
                diffMinutes = diff / (60 * 1000) % 60;
                diffHours = diff / (60 * 60 * 1000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return diffHours * 60 + diffMinutes;
    }

    public static boolean checkDates(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = format.parse(startDate);
            Date date2 = format.parse(endDate);
            Log.e("TAG", "checkDates: "+date1+","+date2);
            // Equal times return false; only a start strictly before the end, both written as
            // yyyy-MM-dd HH:mm, returns true.
            if (date1 == null || date2 == null || !date1.before(date2)) return false;

        } catch (ParseException e) {
            Log.e("TAG", "checkDates: "+e);
            return  false;
        }
        return true;
    }

    public static boolean isExpireCreditDate(String expireDate) {
        // An unlimited credit counts as valid. Otherwise the result is true only when the expiry
        // is at least one whole day after today.
        if (isUnlimitedCredit(expireDate))
            return true;

        return DateTime.getDifferenceDate(expireDate) > 0;
    }

    public static boolean isUnlimitedCredit(String expireDate) {
        // Null, an empty string and the literal text null all count as unlimited.
        return !(expireDate != null && !expireDate.equals("null") && !expireDate.isEmpty());
    }

    public static void setFilterTime(Button btn_from_date, Button btn_to_date) {
        String nowDate = DateTime.getDateNow("Asia/Tehran");

        // The from button shows today at 00:00, and its tag keeps the Gregorian form of the same
        // value.
        btn_from_date.setText(DateTime.getPersianDateTime(nowDate, "yyyy-MM-dd", "Y/m/d", "UTC") + " 00:00");
        btn_from_date.setTag(nowDate + " 00:00");

        String nowDateTime = DateTime.getDateTimeNow("Asia/Tehran");

        // The now string includes seconds, but the yyyy-MM-dd HH:mm parse stops after the minutes,
        // so the label drops the seconds while the tag keeps them.
        btn_to_date.setText(DateTime.getPersianDateTime(nowDateTime, "yyyy-MM-dd HH:mm", "Y/m/d H:i", "Asia/Tehran"));
        btn_to_date.setTag(nowDateTime);
    }

    public static void setFrom_To_Time(TextView txt_from_date, TextView txt_to_date) {
        String nowDate = DateTime.getDateNow("Asia/Tehran");

        txt_from_date.setText(DateTime.getPersianDateTime(nowDate, "yyyy-MM-dd", "Y/m/d", "UTC") + " 00:00");
        txt_from_date.setTag(nowDate + " 00:00");

        // The two fields together span the whole current day, from 00:00 to 23:59.
        txt_to_date.setText(DateTime.getPersianDateTime(nowDate, "yyyy-MM-dd", "Y/m/d", "UTC") + " 23:59");
        txt_to_date.setTag(nowDate + " 23:59");
    }

    public static void showDatePicker(Context context, OnDatePickerListener listener) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context);
        datePickerDialog.setSelectionMode(DateRangeCalendarView.SelectionMode.Single);
        datePickerDialog.setEnableTimePicker(true);
        datePickerDialog.setShowGregorianDate(false);
        datePickerDialog.setTextSizeTitle(10);
        datePickerDialog.setTextSizeWeek(12);
        datePickerDialog.setTextSizeDate(14);
        datePickerDialog.setCanceledOnTouchOutside(true);
        datePickerDialog.setHolidayColor(context.getResources().getColor(R.color.colorRed));
        datePickerDialog.setDisableDaysAgo(false);
        datePickerDialog.setShowGregorianDate(false);
        datePickerDialog.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRSans.ttf"));

        //Set today color
        datePickerDialog.setTodayColor(context.getResources().getColor(R.color.colorPrimaryDark));

        //Set header color
        datePickerDialog.setHeaderBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        datePickerDialog.setTextBtnAccept(context.getResources().getString(R.string.cancel), false);
        // The picker opens on today in Tehran time, taken from RealTime when it is initialized and
        // from the device clock otherwise.
        long time = RealTime.isInitialized() ? RealTime.now().getTime() : new Date().getTime();
        PersianCalendar calendar = new PersianCalendar(time);
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        PersianDate pDate = new PersianDate(time);
        calendar.setPersianDate(pDate.getShYear(), pDate.getShMonth() - 1, pDate.getShDay());
        datePickerDialog.setCurrentDate(calendar);
        datePickerDialog.setOnSingleDateSelectedListener(calendarObj -> {
            // A null selection is dropped, so the listener only ever receives a picked calendar.
            if (calendarObj != null)
                listener.onDateSelected(calendarObj);
        });
        datePickerDialog.showDialog();
    }
}
