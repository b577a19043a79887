/*
 * Loads further company search pages on the link screen as the list nears its end. Each call
 * advances the activity's scrollPosition by 25, requests 25 companies at that offset for the
 * stored query, and adds them through CompaniesListCallback.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;
import app.network.ApiClient;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class ResourceScrollListener extends EndlessScrollListener {
    public final LinkClientResourceActivity.ResourcePageOwner owner;

    public ResourceScrollListener(LinkClientResourceActivity.ResourcePageOwner owner, LinearLayoutManager manager) {
        super(manager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        LinkClientResourceActivity activity = this.owner.activity;
        String query = this.owner.query;
        // This is the same counter ClientsLinkScrollListener advances, so from 0 the requests
        // carry 25, 50, 75 across both listeners.
        activity.scrollPosition += 25;
        ApiClient.getInstance(activity).api
                .searchCompanies(query, activity.scrollPosition, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new ResourceDisposeConsumer(activity))
                .subscribe(new CompaniesListCallback(activity));
    }
}
