/*
 * Opens a date picker that starts on today's date and writes the chosen date into the modal's date
 * field. AppHelpers joins day, month and year with "-" separators, and day and month are padded to
 * two digits.
 */
package app.ui.documents.upload;

import android.view.View;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {

    public final AddDocumentModal modal;

    public DatePickerClickListener(AddDocumentModal modal) {
        this.modal = modal;
    }

    @Override
    public void onClick(View v) {

        // Calendar.getInstance() uses the device's default time zone, so the dialog opens on the
        // local date.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {

                StringBuilder d = new StringBuilder();
                // Days below 10 get a leading zero: 7 becomes "07", while 10 to 31 are written
                // unchanged.
                if (day < 10) {
                    d.append("0");
                    d.append(day);
                } else {
                    d.append(day);
                    d.append("");
                }
                String dateStr = d.toString();
                // The month arrives zero-based, as in Calendar, hence the +1. For example, March
                // arrives as 2 and becomes 3, which takes the branch that passes a leading "0".
                String monthStr = (month + 1) < 10 ? AppHelpers.concatStringInt("0", (month + 1)) : AppHelpers.concatIntString((month + 1), "");
                String yearStr = AppHelpers.concatFourWithInt(dateStr, "-", monthStr, "-", year);
                modal.dateText.setText(yearStr);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show(modal.getSupportFragmentManager(), "");

    }
}
