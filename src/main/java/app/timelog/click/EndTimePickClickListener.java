/*
 * Opens a time picker for the end of a time log and stores the choice on AddTimeLogActivity. The
 * picker starts at the current endTime, or at the clock time if none is set. The picked hour and
 * minute are joined with the activity's selectedDate to form endTime, which is then shown in
 * endTimeView.
 */
package app.timelog.click;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EndTimePickClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;

    public EndTimePickClickListener(AddTimeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the hour and minute are copied from endTime, and the picker's starting values are
        // read back from this calendar.
        Calendar calendar = Calendar.getInstance();
        if (activity.endTime != null) {
            calendar.set(Calendar.HOUR_OF_DAY, activity.endTime.getHourOfDay());
            calendar.set(Calendar.MINUTE, activity.endTime.getMinuteOfHour());
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                // The date comes from selectedDate, with zero seconds, in the default time zone.
                // Picking 14:05 gives the selected day at 14:05:00.
                DateTime endTime = new DateTime(activity.selectedDate.getYear(), activity.selectedDate.getMonthOfYear()
                        , activity.selectedDate.getDayOfMonth(), hour, min);
                // Follows the device's 12/24-hour setting, so 14:05 prints as "14:05" or "02:05
                // PM". The same setting drives the picker itself.
                DateTimeFormatter dtfOut = DateFormat.is24HourFormat(activity) ? DateTimeFormat.forPattern("HH:mm") :
                        DateTimeFormat.forPattern("hh:mm a");
                activity.endTime = endTime;
                // endTime is stored before the label is updated, so the field and the text always
                // match after a pick.
                activity.endTimeView.setText(AppHelpers.newStringBuilder("End Time: ").append(dtfOut.print(endTime)).toString());
            }}, calendar.getTime().getHours(), calendar.getTime().getMinutes(), DateFormat.is24HourFormat(activity));
        timePickerDialog.show();
    }
}
