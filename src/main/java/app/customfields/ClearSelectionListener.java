/*
 * Handles No on the convert prompt by emptying the selection, refreshing the selection state with
 * that empty set, and redrawing every row so no case stays ticked.
 */
package app.customfields;

import android.content.DialogInterface;

import java.util.HashSet;

public class ClearSelectionListener implements DialogInterface.OnClickListener {
    public final CaseResultsFragment fragment;

    public ClearSelectionListener(CaseResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.adapter.selectedCases = new HashSet<>();
        ((CaseResultsFragment) fragment.adapter.listener).refreshSelection();
        fragment.adapter.notifyItemRangeChanged(0, fragment.cases.size());
    }
}
