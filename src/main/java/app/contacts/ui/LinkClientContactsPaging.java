/*
 * Endless-scroll listener for LinkClientResourceActivity. Each onLoadMore requests 25 more items
 * for the pager's query through fetchPaged. LinkClientDisposeConsumer registers the request, and
 * ClientGroupsCallback appends the returned groups to groupAdapter.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;
import app.network.ApiClient;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkClientContactsPaging extends EndlessScrollListener {
  public final LinkClientResourceActivity.LinkClientPagingState pager;

  public LinkClientContactsPaging(LinkClientResourceActivity.LinkClientPagingState pager,
      LinearLayoutManager llm) {
    super(llm);
    this.pager = pager;
  }

  @Override
  public void onLoadMore() {
    LinkClientResourceActivity activity = pager.activity;
    String query = pager.query;
    // LinkClientSearchPaging also advances activity.scrollPosition, so both listeners share one
    // counter. Starting from 0, the first load here passes 25.
    activity.scrollPosition += 25;
    ApiClient.getInstance(activity).api
        .fetchPaged(query, activity.scrollPosition, 25)
        .compose(ApiClient::applySchedulers)
        .doOnSubscribe(new LinkClientDisposeConsumer(activity))
        .subscribe(new ClientGroupsCallback(activity));
  }
}
