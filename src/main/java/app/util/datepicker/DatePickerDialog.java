/*
 * Builds in code a range dialog of two stacked DatePickers inside a scroll view. The caller sets
 * the listener through newInstance. The positive button is rewired on show so that confirm can
 * check the range and keep the dialog open when it is invalid. Only a valid range reaches the
 * listener, after which the dialog is dismissed.
 */
package app.util.datepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Picks a date range: a start and an end date, shown one above the other. Months are zero-based,
 * as in android.widget.DatePicker. The end date may not be before the start date.
 */
public class DatePickerDialog extends DialogFragment {

    /** Receives the chosen range when the positive button is pressed. */
    public interface DateSetListener {
        void onDateSet(DatePickerDialog view, int year, int month, int day, int yearEnd, int monthEnd, int dayEnd);
    }

    /**
     * May be null, in which case confirm only dismisses the dialog.
     */
    public DateSetListener dateSetListener;
    /**
     * Created anew in each onCreateDialog call; confirm reads both pickers, so it works only after
     * the dialog is built.
     */
    public DatePicker startPicker;
    public DatePicker endPicker;

    public static DatePickerDialog newInstance(DateSetListener listener) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.dateSetListener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        startPicker = new DatePicker(getActivity());
        endPicker = new DatePicker(getActivity());
        content.addView(label("From"));
        content.addView(startPicker);
        content.addView(label("To"));
        content.addView(endPicker);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(content);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel", null)
                .create();
        // A listener passed to setPositiveButton would close the dialog on any click. Replacing
        // the button's own click handler keeps the dialog open on an invalid range. getButton
        // returns the button only once the dialog is shown, which is why this is done in the show
        // listener.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> confirm()));
        return dialog;
    }

    public TextView label(String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        // Converts 8 dp to pixels; for example, a density of 2.0 gives 16 px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, 0);
        return view;
    }

    public void confirm() {
        // Packs each date into one integer so a single comparison orders them. Month (0 to 11) and
        // day (up to 31) stay below 100, so month 11, day 5 of year Y gives Y*10000 + 1105.
        int start = startPicker.getYear() * 10000 + startPicker.getMonth() * 100 + startPicker.getDayOfMonth();
        int end = endPicker.getYear() * 10000 + endPicker.getMonth() * 100 + endPicker.getDayOfMonth();
        // Equal dates pass, so a single-day range is allowed.
        if (end < start) {
            Toast.makeText(getActivity(), "End date is before start date", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dateSetListener != null) {
            dateSetListener.onDateSet(this, startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth(),
                    endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth());
        }
        dismiss();
    }
}
