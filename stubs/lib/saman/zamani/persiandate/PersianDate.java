// Stands in for saman.zamani:persiandate (not served by any registry here); Jalali conversion via android.icu.
package saman.zamani.persiandate;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.util.Date;

/** An instant with its Persian (Jalali) date and time in the device's time zone. */
public class PersianDate {

    private final long millis;
    final int year, month, day, hour, minute, second;

    public PersianDate(Date date) {
        this(date.getTime());
    }

    public PersianDate(long millis) {
        this.millis = millis;
        Calendar c = calendar();
        c.setTimeInMillis(millis);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
    }

    /** A Persian calendar in the current default time zone. */
    static Calendar calendar() {
        return Calendar.getInstance(TimeZone.getTimeZone(java.util.TimeZone.getDefault().getID()),
                new ULocale("fa_IR@calendar=persian"));
    }

    public int getShYear() {
        return year;
    }

    /** 1 (Farvardin) to 12 (Esfand). */
    public int getShMonth() {
        return month;
    }

    public int getShDay() {
        return day;
    }

    public Date toDate() {
        return new Date(millis);
    }
}
