/*
 * Loads further pages when the list scrolls near its end. It reuses the classes, labels, filters,
 * party and query kept by the first-page callback, so each page matches that search.
 */
package app.trademark.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

import java.util.List;
import java.util.Map;

public class NextPageScrollListener extends EndlessScrollListener {

    public final TrademarkListFragment.TrademarkLoadCallback callback;

    public NextPageScrollListener(TrademarkListFragment.TrademarkLoadCallback callback, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.callback = callback;
    }

    @Override
    public void onLoadMore() {
        TrademarkListFragment fragment = callback.fragment;
        List<String> classes = callback.classes;
        List<String> labels = callback.labels;
        Map<String, String> filters = callback.filters;
        String party = callback.party;
        String query = callback.query;
        // The offset is raised before the request, so after the first page at 0, later pages ask
        // for 25, 50, 75 and so on; the first-page callback resets it to 0.
        fragment.offset = fragment.offset + 25;
        // Brand is read from the fragment rather than the callback, and the results go to
        // TrademarkPageCallback, which appends them.
        ApiClient.getInstance(fragment.getContext()).searchTrademarks(fragment.offset, 25, party, query, fragment.brand, classes, labels, filters)
                .doOnSubscribe(new LoadingStartConsumer(fragment))
                .subscribe(new TrademarkPageCallback(fragment));
    }
}
