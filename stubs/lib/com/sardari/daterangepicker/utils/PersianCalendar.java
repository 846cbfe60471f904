// Stands in for the Persian date-range picker's calendar (com.sardari.daterangepicker, not served by any registry here).
package com.sardari.daterangepicker.utils;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.util.GregorianCalendar;
import java.util.Locale;

/** A Gregorian calendar that also reads and sets its date in the Persian (Jalali) calendar. */
public class PersianCalendar extends GregorianCalendar {

    public PersianCalendar(long millis) {
        setTimeInMillis(millis);
    }

    /** The same instant in the Persian calendar, in this calendar's time zone. */
    public Calendar persian() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(getTimeZone().getID()),
                new ULocale("fa_IR@calendar=persian"));
        c.setTimeInMillis(getTimeInMillis());
        return c;
    }

    /** Moves to the given Persian date (month from 0, Farvardin), keeping the time of day. */
    public void setPersianDate(int year, int month, int day) {
        Calendar c = persian();
        c.set(year, month, day);
        setTimeInMillis(c.getTimeInMillis());
    }

    /** "yyyy/MM/dd HH:mm:ss" with the Persian date, e.g. "1402/12/25 14:05:00". */
    public String getPersianShortDateTime() {
        Calendar c = persian();
        return String.format(Locale.US, "%04d/%02d/%02d %02d:%02d:%02d", c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }
}
