package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseSummaryActivity;

import app.util.h_2;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

/**
 * Picks a date range and reloads the summaries for it.
 */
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
                // monthOfYear is 0-based, so 1 is added. The parts are joined year-month-day with
                // "-".
                activity.oldestDate = h_2.b(year) + "-" + h_2.b(monthOfYear + 1) + "-" + h_2.b(dayOfMonth);
                activity.latestDate = h_2.b(yearEnd) + "-" + h_2.b(monthOfYearEnd + 1) + "-" + h_2.b(dayOfMonthEnd);
                activity.loadSummaries();
            }
        }).show(activity.getFragmentManager(), "next_date");
    }
}
