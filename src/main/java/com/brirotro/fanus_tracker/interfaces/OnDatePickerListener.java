/*
 * Callback with one method receiving a PersianCalendar from the date-range picker library.
 */
package com.brirotro.fanus_tracker.interfaces;

import com.sardari.daterangepicker.utils.PersianCalendar;

public interface OnDatePickerListener {

    void onDateSelected(PersianCalendar pc);
}
