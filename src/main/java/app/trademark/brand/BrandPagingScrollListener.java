/*
 * Each onLoadMore call fetches the next page of brands, using the party and query of the load that
 * registered this listener and the fragment's shared page offset.
 */
package app.trademark.brand;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

public class BrandPagingScrollListener extends EndlessScrollListener {

    public final TrademarkBrandsFragment fragment;
    // Party and query of the load that registered this listener
    public final String party;
    public final String query;

    public BrandPagingScrollListener(TrademarkBrandsFragment fragment,
                                     String party,
                                     String query,
                                     LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
        this.party = party;
        this.query = query;
    }

    @Override
    public void onLoadMore() {
        // The offset is advanced by the page size of 25 before fetching: after a fresh load resets
        // it to 0, successive calls request offsets 25, 50, 75.
        fragment.pageOffset += 25;

        // doOnSubscribe records the request in the fragment's disposables and shows the spinner;
        // BrandPageCallback hides the spinner and appends the page.
        ApiClient.getInstance(fragment.getContext())
                .fetchTrademarkBrands(fragment.pageOffset, 25,
                        party,
                        query)
                .doOnSubscribe(new LoadingStopConsumer(fragment))
                .subscribe(new BrandPageCallback(fragment));
    }
}
