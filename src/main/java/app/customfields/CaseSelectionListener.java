/*
 * Toggles a row in and out of the adapter's selection set on click. It then redraws that row so
 * its checkbox matches and asks the CaseResultsFragment to refresh its selection state.
 */
package app.customfields;

import android.view.View;

public class CaseSelectionListener implements View.OnClickListener {

    public final FoundCaseAdapter adapter;
    public final int position;

    public CaseSelectionListener(FoundCaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (adapter.selectedCases.contains(position)) {
            adapter.selectedCases.remove(position);
        } else {
            adapter.selectedCases.add(position);
        }

        // redraw the row
        adapter.notifyItemChanged(position);

        ((CaseResultsFragment) adapter.listener).refreshSelection();
    }
}
