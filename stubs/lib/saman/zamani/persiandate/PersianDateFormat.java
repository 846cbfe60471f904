// Stands in for saman.zamani:persiandate's formatter (not served by any registry here).
package saman.zamani.persiandate;

import android.icu.util.Calendar;

import java.text.ParseException;
import java.util.Locale;

public class PersianDateFormat {

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Letters as in PHP's date(): Y year (four digits), y year (two digits), m month, d day,
     * H hour (0-23), i minute, s second, all zero-padded; other characters are copied.
     * For example "Y/m/d H:i" gives "1402/12/25 14:05".
     */
    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(pad(date.year, 4)); break;
                case 'y': out.append(pad(date.year % 100, 2)); break;
                case 'm': out.append(pad(date.month, 2)); break;
                case 'd': out.append(pad(date.day, 2)); break;
                case 'H': out.append(pad(date.hour, 2)); break;
                case 'i': out.append(pad(date.minute, 2)); break;
                case 's': out.append(pad(date.second, 2)); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Reads a Persian date laid out as the pattern in SimpleDateFormat letters (e.g. "yyyy/MM/dd"):
     * y year, M month, d day, H hour, m minute, s second, each a run of digits; other characters
     * must match. Throws on text that does not fit or on a date that does not exist.
     */
    public PersianDate parse(String text) throws ParseException {
        int[] f = {0, 1, 1, 0, 0, 0};
        int j = 0;
        for (int i = 0; i < pattern.length(); ) {
            char c = pattern.charAt(i);
            int field = "yMdHms".indexOf(c);
            if (field < 0) {
                if (j >= text.length() || text.charAt(j) != c)
                    throw new ParseException("Unparseable date: " + text, j);
                i++;
                j++;
                continue;
            }
            while (i < pattern.length() && pattern.charAt(i) == c) i++;
            int start = j;
            while (j < text.length() && Character.isDigit(text.charAt(j))) j++;
            if (j == start) throw new ParseException("Unparseable date: " + text, j);
            f[field] = Integer.parseInt(text.substring(start, j));
        }
        if (j != text.length()) throw new ParseException("Unparseable date: " + text, j);

        Calendar cal = PersianDate.calendar();
        cal.clear();
        cal.setLenient(false);
        cal.set(f[0], f[1] - 1, f[2], f[3], f[4], f[5]);
        try {
            return new PersianDate(cal.getTimeInMillis());
        } catch (IllegalArgumentException e) {
            throw new ParseException("Invalid date: " + text, 0);
        }
    }

    private static String pad(int value, int width) {
        return String.format(Locale.US, "%0" + width + "d", value);
    }
}
