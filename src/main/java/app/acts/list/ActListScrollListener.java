/*
 * Loads the next page whenever its EndlessScrollListener base calls onLoadMore. Each call advances
 * the fragment's offset and repeats the search with the fragment's current query, tags, match mode
 * and filters.
 */
package app.acts.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

public class ActListScrollListener extends EndlessScrollListener {

  public final ActListFragment fragment;

  public ActListScrollListener(ActListFragment fragment, LinearLayoutManager layoutManager) {
    super(layoutManager);
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    // Pages are 25 apart, so the third page requests offset 50.
    fragment.offset += 25;
    ApiClient.getInstance(fragment.context)
        .searchActs(
            fragment.searchQuery,
            fragment.offset, fragment.matchAll,
            fragment.selectedTags, fragment.filterList
        ).doOnSubscribe(new ActListLoadingConsumer(fragment))
        .subscribe(new ActListLoadCallback(fragment));
  }
}
