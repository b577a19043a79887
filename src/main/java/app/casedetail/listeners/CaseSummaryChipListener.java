package app.casedetail.listeners;

import com.google.android.material.chip.ChipGroup;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseSummaryActivity;

/**
 * Holds the summary screen for chip-group callbacks and overrides nothing itself.
 */
public class CaseSummaryChipListener implements ChipGroup.OnCheckedChangeListener {

    public final CaseSummaryActivity activity;

    public CaseSummaryChipListener(CaseSummaryActivity activity) {
        this.activity = activity;
    }

}
