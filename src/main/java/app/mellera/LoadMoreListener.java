/*
 * Scroll listener that loadCases adds when a reply carries paging details. onLoadMore resends the
 * current search and filters with the stored cursor. ListLoadConsumer records the request as the
 * latest load, and LoadMoreCallback appends its items.
 */
package app.mellera;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

// Requests the next page of case actions, starting after the last loaded date.
public class LoadMoreListener extends EndlessScrollListener {
  public final CaseActionFragment owner;

  public LoadMoreListener(CaseActionFragment f, LinearLayoutManager layoutManager) {
    super(layoutManager);
    this.owner = f;
  }

  @Override
  public void onLoadMore() {
    ApiClient apiClient = ApiClient.getInstance(owner.context);
    apiClient.clientV2.searchMelleRa(
        owner.lastDate,
        owner.lastDateSkip,
        owner.searchQuery,
        owner.filters
    ).compose(ApiClient::applySchedulers)
        .doOnSubscribe(new ListLoadConsumer(owner))
        .subscribe(new LoadMoreCallback(owner));
  }
}
