/*
 * Endless-scroll listener for client search in LinkClientResourceActivity. Each onLoadMore reads
 * query, filters and sortBy from the pager state, advances the shared activity.scrollPosition by
 * 25, and calls searchClients for 25 more results. LinkClientCompletionConsumer registers the
 * request and LinkClientSearchCallback appends the returned clients.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;
import app.network.ApiClient;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.List;

public class LinkClientSearchPaging extends EndlessScrollListener {
  public final LinkClientResourceActivity.LinkClientSearchState pager;

  public LinkClientSearchPaging(LinkClientResourceActivity.LinkClientSearchState pager,
      LinearLayoutManager llm) {
    super(llm);
    this.pager = pager;
  }

  @Override
  public void onLoadMore() {
    LinkClientResourceActivity activity = pager.activity;
    String query = pager.query;
    List filters = pager.filters;
    String sortBy = pager.sortBy;
    activity.scrollPosition += 25;
    ApiClient.getInstance(activity).searchClients(query, filters, sortBy, activity.scrollPosition, 25)
        .doOnSubscribe(new LinkClientCompletionConsumer(activity))
        .subscribe(new LinkClientSearchCallback(activity));
  }
}
