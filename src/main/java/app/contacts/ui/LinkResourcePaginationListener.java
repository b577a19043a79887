/*
 * Endless-scroll listener for the link screen's search results that requests the next page of 25
 * each time the base listener calls onLoadMore.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkResourcePaginationListener extends EndlessScrollListener {
    public final LinkClientResourceActivity.SearchCallback parent;

    public LinkResourcePaginationListener(LinkClientResourceActivity.SearchCallback parent, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.parent = parent;
    }

    @Override
    public void onLoadMore() {
        LinkClientResourceActivity linkClientResourceActivity = this.parent.activity;
        String str = this.parent.query;
        // The position is advanced before the request and lives on the activity, so it is shared
        // with the search that started it. If it starts at 0, the first load passes 25 and the
        // next passes 50. The query comes from the parent callback, so later pages keep the same
        // search term.
        linkClientResourceActivity.scrollPosition += 25;
        ApiClient.getInstance(linkClientResourceActivity).clientV2.searchClientResources(str, linkClientResourceActivity.scrollPosition, 25).compose(ApiClient::applySchedulers).doOnSubscribe(new LinkClientProgressConsumer(linkClientResourceActivity)).subscribe(new ClientSearchResultCallback(linkClientResourceActivity));
    }
}
