package app.compliance.calendar;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;

/**
 * Loads the next page as the list scrolls. When the EndlessScrollListener base calls onLoadMore,
 * it raises the fragment's offset and calls loadCompliances again, and that reply then goes down
 * the append path of ComplianceResponseCallback.
 */
public class PaginationScrollListener extends EndlessScrollListener {
    public final ComplianceResponseCallback parentCallback;

    public PaginationScrollListener(ComplianceResponseCallback responseCallback, LinearLayoutManager layoutManager) {
        super(layoutManager);
        parentCallback = responseCallback;
    }

    @Override
    public void onLoadMore() {
        // Next page: skip the items already loaded, 25 at a time
        parentCallback.fragment.offset += 25;
        // The new request reuses the current filter widgets, so any filter change since the first
        // page also applies to later pages.
        parentCallback.fragment.loadCompliances();
    }
}
