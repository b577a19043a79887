/*
 * Static date helpers that turn ISO strings, java.util.Date values and Joda DateTime values into
 * display strings through Joda patterns. String inputs are parsed by parseIsoDateTime, which
 * throws on text it cannot parse. The file also holds a trial-status check, whose -1, 1 or 0
 * result drives showSubscriptionMessage. The formatDate overloads and formatNextDate only delegate
 * to other helpers.
 */
package app.common;

import android.content.Context;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import app.helpers.AppHelpers;
import app.util.AppUtils;

public class DateFormatUtils {

    /**
     * Relies on the Date.toString layout "EEE MMM dd HH:mm:ss zzz yyyy": characters 4 to 7 hold
     * the month abbreviation, 8 to 10 the day, and the last four the year. The abbreviation is
     * then mapped through AppUtils.getMonthNumbers. If the string is too short, the raw toString
     * is returned.
     */
    public static String formatDayMonthYear(Date d) {
        String date = d.toString();
        try {
            String month = date.substring(4, 7);
            String day = date.substring(8, 10);
            String year = date.substring(date.length() - 4);
            String monthName = AppUtils.getMonthNumbers().get(month);
            String dateValue = day +"-"+ monthName +"-"+ year;
            return dateValue;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public static Date parseDate(String value) {
        DateTime date = parseIsoDateTime(value);
        return date.toDate();
    }

    /**
     * Counts calendar days, ignoring time of day, from today to the given ISO date. A past date
     * gives -1, and a date 0 to 7 days ahead gives 1. A date further ahead, or an empty string,
     * gives 0. For example, 3 days ahead gives 1 and 10 days ahead gives 0.
     */
    public static int checkTrialStatus(String dateData) {
        if (!dateData.equals("")) {
            DateTime givenDate = new DateTime(dateData);
            int dateDiff = Days.daysBetween(
                    new LocalDate(new DateTime()), new LocalDate(givenDate)
            ).getDays();

            if (dateDiff < 0) {
                return -1;
            } else if (dateDiff <= 7) {
                return 1;
            }

        }

        return 0;
    }

    /**
     * Keeps the parsed instant but expresses it in the device's default time zone, so later field
     * reads use local wall time.
     */
    public static DateTime parseDateTimeDefault(String value) {
        DateTime utc = parseIsoDateTime(value);
        return new DateTime(utc, DateTimeZone.getDefault());
    }

    public static DateTime parseIsoDateTime(String value) {
        DateTimeFormatter formatter = ISODateTimeFormat.dateTimeParser();
        return formatter.parseDateTime(value);
    }

    public static DateTime toDefaultZoneDateTime(Date d) {
        DateTime date = new DateTime(d);
        return new DateTime(date, DateTimeZone.getDefault());
    }

    public static String formatDateTimeLong(String value) {
        DateTimeFormatter format = DateTimeFormat.forPattern("MMMM dd YYYY hh:mm a");
        return format.print(parseIsoDateTime(value));
    }

    public static String formatJudgementDate(String year, String month, String day) {
        // The three strings must be numeric and form a valid date, or parsing or DateTime
        // construction throws. The result reads like "Date of Judgement: 05 Mar ..." with a
        // two-digit day and a short month.
        DateTime date = new DateTime(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 0, 0);

        DateTimeFormatter format = DateTimeFormat.forPattern("dd MMM YYYY");

        return AppHelpers.newBuilderWith("Date of Judgement: ").append(format.print(date)).toString();
    }

    public static String formatLongDate(Date date) {
        DateTimeFormatter format = DateTimeFormat.forPattern("dd MMMM, yyyy");
        return format.print(new DateTime(date));
    }

    public static String formatDashedDateString(String date) {
        return formatDashedDateTime(parseIsoDateTime(date));
    }

    public static String formatDashedDateTime(DateTime date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-YYYY");
        return formatter.print(date);
    }

    public static String formatWeekdayDate(String isoDate) {
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("E, MMM dd YYYY");
        return dateFormat.print(parseIsoDateTime(isoDate));
    }

    public static String formatWeekdayDateOf(Date date) {
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("E, MMM dd YYYY");
        return dateFormat.print(new DateTime(date));
    }

    /**
     * status is the result of checkTrialStatus: -1 shows an expired message and 1 an expiring
     * message, while 0 shows nothing. A null last-paid date selects the free-trial wording. Users
     * with a non-empty team get the plain renew dialog, and others get one with an extra "Logout"
     * or "Dismiss" button.
     */
    public static void showSubscriptionMessage(int status, String date, ModelUser userData, Context context) {
        if (status == -1) {
            String message;
            if (userData.getLastPaidOn() != null) {
                message = context.getString(R.string.message_subscription_expired);
            } else {
                message = context.getString(R.string.message_free_trial_expired);
            }

            if (!userData.getTeam().equals("")) {
                AppUtils.showRenewDialog(context, message);
            } else {
                AppUtils.showRenewDialogWithYes(context, "Logout", message);
            }
        } else if (status == 1) {
            String message;
            if (userData.getLastPaidOn() != null) {
                message = context.getString(R.string.message_subscription_expiring);
            } else {
                message = context.getString(R.string.message_free_trial_about_to_expire);
            }

            // date must begin with "yyyy-MM-dd". Those first ten characters split into year, month
            // and day, which are re-joined as day-month-year for the message.
            String[] parts = date.substring(0, 10).split("-");
            date = parts[2] +"-"+ parts[1] +"-"+ parts[0];
            message = message +" "+ date +" "+ context.getString(R.string.pay_message);

            if (!userData.getTeam().equals("")) {
                AppUtils.showRenewDialog(context, message);
            } else {
                AppUtils.showRenewDialogWithYes(context, "Dismiss", message);
            }
        }
    }

    /**
     * Day numbers below 20 are used whole and larger ones by their last digit. So 1, 2, 3, 21, 22,
     * 23 and 31 get st, nd or rd, while 11, 12 and 13 keep th. For example, 22 reduces to 2 and
     * gives "22nd", and 30 reduces to 0 and gives "30th".
     */
    public static String formatOrdinalDate(String date) {
        DateTime dateTime = parseIsoDateTime(date);
        int day = dateTime.dayOfMonth().get();

        String ordinalDay = AppHelpers.concatIntString(day, "th");

        int reduced = day < 20 ? day : day % 10;

        switch (reduced) {
            case 1:
                ordinalDay = AppHelpers.concatIntString(day, "st");
                break;
            case 2:
                ordinalDay = AppHelpers.concatIntString(day, "nd");
                break;
            case 3:
                ordinalDay = AppHelpers.concatIntString(day, "rd");
                break;
        }

        DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE, ");
        return formatter.print(dateTime) + ordinalDay + DateTimeFormat.forPattern(" MMMM YYYY").print(dateTime);
    }

    public static String formatMonthDayYear(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, YYYY");
        return formatter.print(parseIsoDateTime(date));
    }

    public static String formatMonthDayYearDate(Date date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, yyyy");
        return formatter.print(new DateTime(date));
    }

    public static String formatTime(String date) {
        DateTimeFormatter timeFormat = DateTimeFormat.forPattern("hh:mm a");
        DateTime dateTime = parseDateTimeDefault(date);
        return timeFormat.print(dateTime);
    }

    /**
     * Prints the wall time in UTC whatever the device zone is, with a bullet between date and
     * time.
     */
    public static String formatUtcDateTime(String date) {
        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("E, MMM dd \u2022 hh:mm a");
        DateTime dateTime = parseIsoDateTime(date);
        return dateFormat.print(new DateTime(dateTime, DateTimeZone.UTC));
    }

    public static String formatIsoDateString(String dateString) {
        DateTime date = parseIsoDateTime(dateString);
        return formatIsoDate(date);
    }

    public static String formatIsoDateOf(Date date) {
        return formatIsoDate(new DateTime(date));
    }

    /**
     * Prints the calendar date in the DateTime's own zone, so the same instant can print a
     * different day in another zone.
     */
    public static String formatIsoDate(DateTime dateTime) {
        DateTimeFormatter format = DateTimeFormat.forPattern("YYYY-MM-dd");
        return format.print(dateTime);
    }

    /**
     * formatDate is chosen by argument type: Date gives the day-month-year form, DateTime gives
     * year-month-day, and String gives the weekday form.
     */
    public static String formatDate(Date date) {
        return formatDayMonthYear(date);
    }

    public static String formatDate(DateTime dateTime) {
        return formatIsoDate(dateTime);
    }

    public static String formatDate(String isoDate) {
        return formatWeekdayDate(isoDate);
    }

    public static String formatNextDate(String date) {
        return formatOrdinalDate(date);
    }
}
