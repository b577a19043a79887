/*
 * Scroll listener for the inventory logs list. When EndlessScrollListener asks for more, it
 * fetches the next page with the log type, sort order and search query held by the scope object.
 */
package app.cabinet.projectdetail.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;

import app.belvinia.papers.EndlessScrollListener;

public class InventoryLogsPaginationListener extends EndlessScrollListener {

    private final ViewInventoryLogsActivity.InventoryLogsScope outer;

    public InventoryLogsPaginationListener(ViewInventoryLogsActivity.InventoryLogsScope outer, LinearLayoutManager layout) {
        super(layout);
        this.outer = outer;
    }

    @Override
    public void onLoadMore() {
        ViewInventoryLogsActivity.fetchNextPage(outer.activity, outer.logType, outer.sortOrder, outer.searchQuery);
    }

    /** Starts paging over, as for a list that has just been emptied. */
    public void reset() {
        // Sets the inherited counters directly. ClearLogsClickListener calls this right after
        // emptying the adapter's docs.
        previousTotal = 0;
        loading = true;
    }
}
