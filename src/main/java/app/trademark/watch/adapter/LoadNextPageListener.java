/*
 * Loads the next page of 25 rows when the endless-scroll base class calls onLoadMore. It uses the
 * fragment's current types and filters.
 */
package app.trademark.watch.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;

public class LoadNextPageListener extends EndlessScrollListener {

    public final TrademarkWatchFragment fragment;

    public LoadNextPageListener(TrademarkWatchFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        TrademarkWatchFragment frag = fragment;
        // The step of 25 matches the page size that fetchPage asks for. An offset of 0 becomes 25,
        // then 50.
        frag.pageOffset += 25;
        frag.fetchPage(frag.selectedValues, frag.filters);
    }


    /** Starts the page count again after the filters change. */
    public void resetState() {
        // Zeroing the seen total lets the next scroll count from an empty list.
        previousTotal = 0;
        loading = true;
    }
}
