/*
 * Fetches the next page of client search results for the link screen as the list nears its end. It
 * advances the activity's shared scrollPosition by 25 before each request and sends that value
 * with a page size of 25. The results are added through LinkCompaniesCallback.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;
import app.network.ApiClient;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

/**
 * The owner supplies both the activity and the current search query.
 */
public class ClientsLinkScrollListener extends EndlessScrollListener {
    public final LinkClientResourceActivity.ClientPageOwner owner;

    public ClientsLinkScrollListener(LinkClientResourceActivity.ClientPageOwner owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        LinkClientResourceActivity activity = this.owner.activity;
        String query = this.owner.query;
        // The offset moves before the request, so starting from 0 the calls send 25, 50, 75.
        // ResourceScrollListener advances this same field.
        activity.scrollPosition += 25;
        ApiClient.getInstance(activity).api
                .searchClients(query, activity.scrollPosition, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new LinkClientDisposableConsumer(activity))
                .subscribe(new LinkCompaniesCallback(activity));
    }
}
