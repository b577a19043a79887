/*
 * Opens a date picker preset to the current date whenever its view is tapped, with AddCaseFragment
 * passed as the listener for the chosen date.
 */
package app.customfields;

import androidx.fragment.app.DialogFragment;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class DatePickerOpener implements View.OnClickListener {
    public final AddCaseFragment fragment;

    public DatePickerOpener(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, e.g. 0 for January, which is the form newInstance takes.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DialogFragment dial = DatePickerDialog.newInstance(fragment, year, month, day);

        if (!dial.isVisible()) {
            dial.show(fragment.getActivity().getSupportFragmentManager(), "Datepickerdialog");
        }
    }
}
