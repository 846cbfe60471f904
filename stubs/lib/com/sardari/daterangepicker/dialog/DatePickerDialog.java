// Stands in for the Persian date-range picker's dialog (com.sardari.daterangepicker, not served by any registry here).
package com.sardari.daterangepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.icu.util.Calendar;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sardari.daterangepicker.customviews.DateRangeCalendarView;
import com.sardari.daterangepicker.utils.PersianCalendar;

import java.util.Locale;

/**
 * Picks one Persian date, and a time when enabled, with number pickers (tagged "year", "month",
 * "day", "hour", "minute"); the accept button (tag "accept") hands it to the listener.
 */
public class DatePickerDialog extends Dialog {

    public interface OnSingleDateSelectedListener {
        void onSingleDateSelected(PersianCalendar date);
    }

    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    // Indexed by Calendar.DAY_OF_WEEK - 1 (Sunday first).
    private static final String[] WEEK_DAYS = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه",
            "جمعه", "شنبه"};

    private boolean enableTimePicker, showGregorianDate, disableDaysAgo;
    private float textSizeTitle = 14, textSizeWeek = 14, textSizeDate = 16;
    private int holidayColor = Color.RED, todayColor = Color.BLUE, headerBackgroundColor = Color.DKGRAY;
    private Typeface typeface;
    private String textBtnAccept = "تایید";
    private PersianCalendar currentDate;
    private OnSingleDateSelectedListener singleListener;

    private NumberPicker year, month, day, hour, minute;
    private TextView weekDayText, dateText;
    private Button accept;

    public DatePickerDialog(Context context) {
        super(context);
    }

    /** Single is the only mode here: the dialog always picks one date. */
    public void setSelectionMode(DateRangeCalendarView.SelectionMode selectionMode) {
    }

    public void setEnableTimePicker(boolean enableTimePicker) {
        this.enableTimePicker = enableTimePicker;
    }

    /** Adds the Gregorian date beside the chosen Persian date. */
    public void setShowGregorianDate(boolean showGregorianDate) {
        this.showGregorianDate = showGregorianDate;
    }

    public void setTextSizeTitle(float size) {
        textSizeTitle = size;
    }

    public void setTextSizeWeek(float size) {
        textSizeWeek = size;
    }

    public void setTextSizeDate(float size) {
        textSizeDate = size;
    }

    /** Colour of the chosen date when it falls on a Friday. */
    public void setHolidayColor(int color) {
        holidayColor = color;
    }

    /** Colour of the chosen date when it is today. */
    public void setTodayColor(int color) {
        todayColor = color;
    }

    /** When true, days before today cannot be accepted. */
    public void setDisableDaysAgo(boolean disableDaysAgo) {
        this.disableDaysAgo = disableDaysAgo;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setHeaderBackgroundColor(int color) {
        headerBackgroundColor = color;
    }

    /** The accept button's text; the flag is accepted and has no effect here. */
    public void setTextBtnAccept(String text, boolean flag) {
        textBtnAccept = text;
    }

    /** The date (and time) the pickers start on. */
    public void setCurrentDate(PersianCalendar date) {
        currentDate = date;
    }

    /**
     * The single-date listener is the only kind here; the library's dialog can also select a range
     * and reports that through a separate listener.
     */
    public void setOnSingleDateSelectedListener(OnSingleDateSelectedListener listener) {
        singleListener = listener;
    }

    public void showDialog() {
        if (currentDate == null)
            currentDate = new PersianCalendar(System.currentTimeMillis());
        Calendar start = currentDate.persian();
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = text(context, "انتخاب تاریخ", textSizeTitle);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(headerBackgroundColor);
        root.addView(title);
        weekDayText = text(context, "", textSizeWeek);
        root.addView(weekDayText);
        dateText = text(context, "", textSizeDate);
        root.addView(dateText);

        LinearLayout dateRow = row(root);
        year = picker(dateRow, "year", 1300, 1500, start.get(Calendar.YEAR));
        month = picker(dateRow, "month", 1, 12, start.get(Calendar.MONTH) + 1);
        month.setDisplayedValues(MONTHS);
        day = picker(dateRow, "day", 1, 31, start.get(Calendar.DAY_OF_MONTH));
        if (enableTimePicker) {
            LinearLayout timeRow = row(root);
            hour = picker(timeRow, "hour", 0, 23, start.get(Calendar.HOUR_OF_DAY));
            minute = picker(timeRow, "minute", 0, 59, start.get(Calendar.MINUTE));
        }

        accept = new Button(context);
        accept.setTag("accept");
        accept.setText(textBtnAccept);
        if (typeface != null) accept.setTypeface(typeface);
        accept.setOnClickListener(v -> {
            if (singleListener != null) singleListener.onSingleDateSelected(selected());
            dismiss();
        });
        root.addView(accept);

        refresh();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        show();
    }

    /** The chosen date in the current date's time zone; the time too when the time picker is on. */
    private PersianCalendar selected() {
        PersianCalendar pc = new PersianCalendar(currentDate.getTimeInMillis());
        pc.setTimeZone(currentDate.getTimeZone());
        pc.setPersianDate(year.getValue(), month.getValue() - 1, day.getValue());
        if (hour != null) {
            pc.set(java.util.Calendar.HOUR_OF_DAY, hour.getValue());
            pc.set(java.util.Calendar.MINUTE, minute.getValue());
            pc.set(java.util.Calendar.SECOND, 0);
            pc.set(java.util.Calendar.MILLISECOND, 0);
        }
        return pc;
    }

    /** Fits the day picker to the month and shows the chosen date, coloured for Fridays and today. */
    private void refresh() {
        Calendar first = currentDate.persian();
        first.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));

        PersianCalendar chosen = selected();
        Calendar p = chosen.persian();
        PersianCalendar now = new PersianCalendar(System.currentTimeMillis());
        now.setTimeZone(currentDate.getTimeZone());
        int chosenKey = dayKey(p), todayKey = dayKey(now.persian());

        weekDayText.setText(WEEK_DAYS[p.get(Calendar.DAY_OF_WEEK) - 1]);
        String text = p.get(Calendar.DAY_OF_MONTH) + " " + MONTHS[p.get(Calendar.MONTH)] + " " + p.get(Calendar.YEAR);
        if (showGregorianDate)
            text += String.format(Locale.US, " (%04d/%02d/%02d)", chosen.get(java.util.Calendar.YEAR),
                    chosen.get(java.util.Calendar.MONTH) + 1, chosen.get(java.util.Calendar.DAY_OF_MONTH));
        dateText.setText(text);
        dateText.setTextColor(p.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY ? holidayColor
                : chosenKey == todayKey ? todayColor : Color.BLACK);
        accept.setEnabled(!disableDaysAgo || chosenKey >= todayKey);
    }

    private static int dayKey(Calendar p) {
        return p.get(Calendar.YEAR) * 10000 + p.get(Calendar.MONTH) * 100 + p.get(Calendar.DAY_OF_MONTH);
    }

    private TextView text(Context context, String text, float size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        if (typeface != null) view.setTypeface(typeface);
        return view;
    }

    private static LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER);
        parent.addView(row);
        return row;
    }

    private NumberPicker picker(LinearLayout row, String tag, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(row.getContext());
        picker.setTag(tag);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> refresh());
        row.addView(picker);
        return picker;
    }
}
