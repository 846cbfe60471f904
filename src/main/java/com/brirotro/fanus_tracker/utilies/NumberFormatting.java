package com.brirotro.fanus_tracker.utilies;

/**
 * Converts digits between Persian/Arabic-Indic and ASCII. Other characters are kept as they are.
 */
public class NumberFormatting {
    private static final String PERSIAN = "۰۱۲۳۴۵۶۷۸۹";
    private static final String ARABIC = "٠١٢٣٤٥٦٧٨٩";

    /**
     * Persian (U+06F0..) and Arabic-Indic (U+0660..) digits become ASCII digits.
     */
    public static String arabicToEnglish(String text) {
        if (text == null)
            return null;
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int d = PERSIAN.indexOf(c);
            if (d < 0)
                d = ARABIC.indexOf(c);
            out.append(d < 0 ? c : (char) ('0' + d));
        }
        return out.toString();
    }

    /**
     * ASCII digits become Persian digits.
     */
    public static String englishToArabic(String text) {
        if (text == null)
            return null;
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray())
            out.append(c >= '0' && c <= '9' ? PERSIAN.charAt(c - '0') : c);
        return out.toString();
    }
}
