/*
 * Returns a spinner to its first item when nothing is selected. Actual item selections are
 * ignored.
 */
package app.casedetail.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class ResetSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public ResetSpinnerSelectionListener(CaseDetailActivity activity) {}

    /**
     * The parent must be a Spinner for this cast to work.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ((Spinner) parent).setSelection(0);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}

}
