/*
 * Retry handler for the offline notice: it hides the filter indicator and the no-internet text,
 * resets that text, replaces all filters with a fresh FilterState and reloads the cases.
 */
package app.workspace;

import android.view.View;

public class NoInternetRetryClickListener implements View.OnClickListener {

    public final WorkspaceFragment fragment;

    public NoInternetRetryClickListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.filterIndicator.setVisibility(View.GONE);

        fragment.noInternetText.setVisibility(View.GONE);
        fragment.noInternetText.setText("No Internet Connection Found");

        fragment.filterState = fragment.new FilterState();

        fragment.loadCases();
    }
}
