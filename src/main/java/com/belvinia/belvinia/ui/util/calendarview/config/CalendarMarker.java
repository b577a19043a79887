package com.belvinia.belvinia.ui.util.calendarview.config;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.Map;

/**
 * Day markers the horizontal calendar draws under its dates, one marker type per day.
 */
public class CalendarMarker {

    public enum Type { CUSTOM1, CUSTOM2 }

    public static final Map<LocalDate, Type> markers = new HashMap<>();

    /** Sets (marked true) or clears (false) the marker of the date's day. */
    public static void mark(DateTime date, Type type, boolean marked) {
        LocalDate day = date.toLocalDate();
        if (marked) {
            markers.put(day, type);
        } else {
            markers.remove(day);
        }
    }

    public static Type markerOf(DateTime date) {
        return markers.get(date.toLocalDate());
    }
}
