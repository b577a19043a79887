/*
 * Loads further client pages into ClientsListFragment when the list scrolls near its end. The
 * fragment's page counter advances by 25 per call and is sent with the query and a page size of
 * 25. CompanyListConsumer and CompanyListCallback handle the subscription and results.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;
import app.network.ApiClient;

public class ClientsScrollListener extends EndlessScrollListener {
    public final ClientsListFragment.CompanyListPagingState owner;

    public ClientsScrollListener(ClientsListFragment.CompanyListPagingState owner, LinearLayoutManager manager) {
        super(manager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        ClientsListFragment fragment = this.owner.fragment;
        String query = this.owner.query;
        // The counter moves first, so from 0 the requests carry 25, then 50, then 75.
        fragment.page += 25;
        ApiClient.getInstance(fragment.getContext()).api
                .searchClients(query, fragment.page, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new CompanyListConsumer(fragment))
                .subscribe(new CompanyListCallback(fragment));
    }
}
