/*
 * Forwards a click to CaseResultsFragment.submitNewCases, passing the results fragment held in its
 * adapter field.
 */
package app.customfields;

import android.view.View;

public class ResultsClickListener implements View.OnClickListener {

    public final CaseResultsFragment adapter;

    public ResultsClickListener(CaseResultsFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CaseResultsFragment.submitNewCases(adapter);
    }
}
