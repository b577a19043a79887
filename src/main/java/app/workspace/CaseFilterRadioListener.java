/*
 * Translates the checked radio button of the case filter group into a numeric caseStatus on the
 * fragment's shared filterState, without reloading anything.
 */
package app.workspace;

import android.widget.RadioGroup;

import com.belvinia.belvinia.R;

public class CaseFilterRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final WorkspaceFragment fragment;

    public CaseFilterRadioListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the three known ids change the value: all gives 0, pending gives 1 and disposed
        // gives 2; any other id leaves caseStatus as it was.
        if (checkedId == R.id.all_rb) {
            fragment.filterState.caseStatus = 0;
        } else if (checkedId == R.id.pending_rb) {
            fragment.filterState.caseStatus = 1;
        } else if (checkedId == R.id.disposed_rb) {
            fragment.filterState.caseStatus = 2;
        }
    }
}
