/*
 * Turns the chip checked in the summary screen's chip group into a SummaryCategory on the activity
 * and then rebuilds the list through CaseSummaryActivity.rebuildList. Each of the five chip ids
 * picks one category. Any other id, including the one reported when no chip is checked, sets the
 * category to null.
 */
package app.casedetail.listeners;

import com.google.android.material.chip.ChipGroup;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseSummaryActivity;

public class CaseSummaryChipListener implements ChipGroup.OnCheckedChangeListener {

    public final CaseSummaryActivity activity;

    public CaseSummaryChipListener(CaseSummaryActivity activity) {
        this.activity = activity;
    }

    /**
     * The checked chip picks the category shown; unchecking every chip shows all days again.
     */
    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        if (checkedId == R.id.chip_listings) {
            activity.selectedCategory = CaseSummaryActivity.SummaryCategory.LISTINGS;
        } else if (checkedId == R.id.chip_orders) {
            activity.selectedCategory = CaseSummaryActivity.SummaryCategory.ORDERS;
        } else if (checkedId == R.id.chip_judgements) {
            activity.selectedCategory = CaseSummaryActivity.SummaryCategory.JUDGEMENTS;
        } else if (checkedId == R.id.chip_office_reports) {
            activity.selectedCategory = CaseSummaryActivity.SummaryCategory.OFFICE_REPORTS;
        } else if (checkedId == R.id.chip_notices) {
            activity.selectedCategory = CaseSummaryActivity.SummaryCategory.NOTICES;
        } else {
            activity.selectedCategory = null;
        }
        // The rebuild runs after every change, so the list always reflects the category just
        // assigned above.
        CaseSummaryActivity.rebuildList(activity);
    }
}
