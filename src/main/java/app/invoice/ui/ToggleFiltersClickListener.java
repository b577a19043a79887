/*
 * Shows or hides the filter panel on click, judged only by the current visibility of
 * filtersLayout: the date type row, both date labels, the date type spinner and the reset button
 * follow it, and the arrow turns to 180 degrees when open and back to 0 when closed.
 */
package app.invoice.ui;

import android.view.View;

public class ToggleFiltersClickListener implements View.OnClickListener {
    public final InvoiceListFragment fragment;
    public ToggleFiltersClickListener(InvoiceListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (fragment.filtersLayout.getVisibility() == View.VISIBLE) {

            // GONE rather than INVISIBLE, so the hidden views take up no space in the layout.
            fragment.filtersLayout.setVisibility(View.GONE);
            fragment.dateTypeLayout.setVisibility(View.GONE);
            fragment.startDateText.setVisibility(View.GONE);
            fragment.endDateText.setVisibility(View.GONE);
            fragment.dateTypeSpinner.setVisibility(View.GONE);
            fragment.resetButton.setVisibility(View.GONE);
            fragment.moreFiltersArrow.animate().rotation(0f).start();
        } else {

            // Show the filter layout
            fragment.filtersLayout.setVisibility(View.VISIBLE);
            fragment.dateTypeLayout.setVisibility(View.VISIBLE);
            fragment.startDateText.setVisibility(View.VISIBLE);
            fragment.endDateText.setVisibility(View.VISIBLE);
            fragment.dateTypeSpinner.setVisibility(View.VISIBLE);
            fragment.resetButton.setVisibility(View.VISIBLE);

            fragment.moreFiltersArrow.animate().rotation(180f).start();
        }
    }
}
