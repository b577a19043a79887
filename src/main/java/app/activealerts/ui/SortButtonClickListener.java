package app.activealerts.ui;

import android.view.View;

/**
 * Forwards a tap on the sort label to the adapter's sortListener and passes the sort button view
 * along.
 */
public class SortButtonClickListener implements View.OnClickListener {
    public final ActiveAlertResultsAdapter.FilterViewHolder owner;

    public SortButtonClickListener(ActiveAlertResultsAdapter.FilterViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.sortListener.onSortButtonClick(owner.sortButton);
    }
}
