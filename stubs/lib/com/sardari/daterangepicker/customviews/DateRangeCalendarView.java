// Stands in for the Persian date-range picker's calendar view (com.sardari.daterangepicker, not served by any registry here); only its selection modes are used.
package com.sardari.daterangepicker.customviews;

public class DateRangeCalendarView {

    /** Single picks one date; the stand-in dialog supports no other mode. */
    public enum SelectionMode {
        Single
    }
}
