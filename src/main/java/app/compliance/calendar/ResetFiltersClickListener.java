/*
 * Puts every compliance filter back to its default and reloads the list from the first page. The
 * defaults are applicant and opponent checked, others unchecked, status pending, no types, no end
 * date and a start date of today.
 */
package app.compliance.calendar;

import android.view.View;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;

/**
 * Click listener for resetting all filters
 */
public class ResetFiltersClickListener implements View.OnClickListener {

    private final ComplianceCalendarFragment fragment;

    public ResetFiltersClickListener(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Reset party filters
        fragment.applicantCheck.setChecked(true);
        fragment.opponentCheck.setChecked(true);
        fragment.othersCheck.setChecked(false);

        // Reset status filter
        fragment.statusGroup.check(R.id.compliance_status_pending);
        fragment.selectedTypes.clear();
        fragment.selectedFilterValues.setText("No types selected");

        // Reset date filters
        fragment.tillDate = null;
        fragment.tillText.setText("Compliances Till");
        // sinceDate takes the ISO form of today while the label shows the display form of the same
        // day.
        fragment.sinceDate = fragment.isoToday;
        AppHelpers.appendAndSetText(
                AppHelpers.newBuilderWith("Since: "),
                fragment.displayToday,
                fragment.sinceText
        );

        // Reset adapter and reload
        fragment.adapter = null;
        // The stored adapter, the offset and the list's adapter are all reset before
        // loadCompliances, so the reload starts from offset zero without the old rows.
        fragment.offset = 0;
        fragment.complianceList.setAdapter(null);
        fragment.loadCompliances();
    }
}
