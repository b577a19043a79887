/*
 * Endless-scroll listener for ClientsListFragment. Each onLoadMore advances fragment.page by 25
 * and requests 25 more items for the pager's query. CompanyListRefreshConsumer wraps the request
 * and CompanyGroupsCallback handles the reply.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;
import app.network.ApiClient;

public class CompanyPaging extends EndlessScrollListener {
  public final ClientsListFragment.CompanyListPagingState pager;

  public CompanyPaging(ClientsListFragment.CompanyListPagingState pager, LinearLayoutManager llm) {
    super(llm);
    this.pager = pager;
  }

  @Override
  public void onLoadMore() {
    ClientsListFragment fragment = pager.fragment;
    String query = pager.query;
    // The counter advances before the call, so starting from 0 the first load passes 25 and the
    // next load passes 50.
    fragment.page += 25;
    ApiClient.getInstance(fragment.getContext()).api
        .fetchPaged(query, fragment.page, 25)
        .compose(ApiClient::applySchedulers)
        .doOnSubscribe(new CompanyListRefreshConsumer(fragment))
        .subscribe(new CompanyGroupsCallback(fragment));
  }
}
