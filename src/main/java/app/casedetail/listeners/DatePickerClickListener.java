/*
 * On click, opens a date picker that starts on the current day. The chosen year, month and day are
 * passed to AddListingModal.onDateSelected for the modal.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.AddListingModal;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {
    public final AddListingModal modal;

    public DatePickerClickListener(AddListingModal modal) {
        this.modal = modal;
    }

    @Override
    public void onClick(View v) {
        // Calendar.MONTH is zero based, as the dialog's month is, so the value goes in unchanged.
        // The month reported back is passed on in the same zero-based form.
        final Calendar now = Calendar.getInstance();
        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                        AddListingModal.onDateSelected(modal, year, monthOfYear, dayOfMonth);
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DATE)
        ).show(modal.getSupportFragmentManager(), "");

    }
}
