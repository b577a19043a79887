/*
 * Opens a range date picker for the project start-date filter and stores both ends as text in the
 * fragment's filter state, then rebuilds the filter dialog so it shows them.
 */
package app.cabinet.projects;

import android.app.DialogFragment;
import android.view.View;

import app.util.datepicker.DatePickerDialog;

public class StartDateClickListener implements View.OnClickListener {
  public final ProjectListFragment fragment;

  public StartDateClickListener(ProjectListFragment projectListFragment) {
    fragment = projectListFragment;
  }

  @Override
  public void onClick(View view) {
    DialogFragment dialogFragment = DatePickerDialog.newInstance(new DatePickerDialog.DateSetListener() {

      @Override
      public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day, int year2, int month2, int day2) {
        // The month is shifted by one before formatting, so day 5 of month 0 becomes "5-1-"
        // followed by the year.
        String dateFrom = day + "-" + (month + 1) + "-" + year;
        String dateTo = day2 + "-" + (month2 + 1) + "-" + year2;
        ProjectListFragment projectListFragment = StartDateClickListener.this.fragment;
        ProjectListFragment.FilterState filterState = projectListFragment.filters;
        filterState.startDateFrom = dateFrom;
        filterState.startDateTo = dateTo;
        projectListFragment.buildFilterDialog();
      }
    });
    // The picker is shown only while the fragment is attached, using its activity's fragment
    // manager.
    if (!fragment.isDetached()) {
      dialogFragment.show(fragment.getActivity().getFragmentManager(), "start_date");
    }
  }
}
