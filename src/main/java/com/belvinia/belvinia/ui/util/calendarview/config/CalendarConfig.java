package com.belvinia.belvinia.ui.util.calendarview.config;

import org.joda.time.DateTime;

/**
 * Shared state of the horizontal calendar widget: month or week mode, the first day of the week,
 * the date on show and today.
 */
public class CalendarConfig {

    public enum Mode { MONTH, WEEK }

    /** SUNDAY comes first: weeks then run Sunday to Saturday. */
    public enum WeekStart { SUNDAY, MONDAY }

    public static Mode mode = Mode.WEEK;
    public static WeekStart weekStart = WeekStart.MONDAY;
    public static DateTime today = new DateTime().withTimeAtStartOfDay();
    public static DateTime displayedDate = today;

    /** A day the calendar reports to its listener. */
    public static class CalendarDay {
        public final DateTime date;

        public CalendarDay(DateTime date) {
            this.date = date;
        }
    }
}
