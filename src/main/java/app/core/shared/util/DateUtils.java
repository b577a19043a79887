package app.core.shared.util;

import app.common.DateFormatUtils;

import org.joda.time.DateTime;

/**
 * Date helpers of the timesheet filter screen: an ISO timestamp from the API is read in the
 * device's zone, then written back as the "YYYY-MM-dd" date the API takes, or as the weekday
 * date shown in the list (the same forms the dashboard uses through DateFormatUtils).
 */
public class DateUtils {

    public static DateTime parseDate(String value) {
        return DateFormatUtils.parseDateTimeDefault(value);
    }

    public static String toApiDate(DateTime date) {
        return DateFormatUtils.formatIsoDate(date);
    }

    public static String toDisplayDate(String isoDate) {
        return DateFormatUtils.formatWeekdayDate(isoDate);
    }
}
