/*
 * On click, opens a date range picker. The chosen start and end dates are written to the
 * activity's oldestDate and latestDate as year-month-day strings, then loadSummaries reloads with
 * that range.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseSummaryActivity;

import app.util.AppUtils;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

public class CaseSummaryDateRangeListener implements View.OnClickListener {
    public final CaseSummaryActivity activity;

    public CaseSummaryDateRangeListener(CaseSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmoothDateRangePickerFragment.newInstance(new SmoothDateRangePickerFragment.OnDateRangeSetListener() {
            @Override
            public void onDateRangeSet(SmoothDateRangePickerFragment view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
                // The picker's month is zero based, so 1 is added: month 0 gives twoDigit(1) for
                // the first month.
                activity.oldestDate = AppUtils.twoDigit(year) + "-" + AppUtils.twoDigit(monthOfYear + 1) + "-" + AppUtils.twoDigit(dayOfMonth);
                activity.latestDate = AppUtils.twoDigit(yearEnd) + "-" + AppUtils.twoDigit(monthOfYearEnd + 1) + "-" + AppUtils.twoDigit(dayOfMonthEnd);
                activity.loadSummaries();
            }
        }).show(activity.getFragmentManager(), "next_date");
    }
}
