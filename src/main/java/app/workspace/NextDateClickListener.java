/*
 * Shows a date-range picker for the next-date filter and, once a range is set, stores its start
 * and end as day-month-year strings in filterState, then reopens the filter dialog.
 */
package app.workspace;

import android.app.DialogFragment;
import android.view.View;

import app.util.datepicker.DatePickerDialog;

public class NextDateClickListener implements View.OnClickListener {

    public final WorkspaceFragment fragment;

    public NextDateClickListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DialogFragment newFragment = DatePickerDialog
                .newInstance(new DatePickerDialog.DateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog dialog, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                        // The picker's month is incremented by one and no part is zero-padded, so
                        // day 7, month 0 and year Y give 7-1-Y.
                        String fromDate = startDay + "-" + (startMonth + 1) + "-" + startYear;
                        String toDate = endDay + "-" + (endMonth + 1) + "-" + endYear;
                        fragment.filterState.nextDateFrom = fromDate;
                        fragment.filterState.nextDateTo = toDate;
                        fragment.showFilterDialog();
                    }
                });

        // Skipped once the fragment is detached, so the picker is not shown through an activity
        // the fragment no longer belongs to.
        if (!fragment.isDetached()) {
            newFragment.show(fragment.getActivity().getFragmentManager(), "next_date");
        }
    }
}
