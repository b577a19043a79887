/*
 * Loads the next trademark page on scroll. The activity's offset advances by 25. The v2 client
 * then fetches trademarks for the parent's query, the activity's tmParty and the parent's category
 * list, with ApiClient.applySchedulers applied. LinkResourceSubscriber runs on subscribe, and
 * LinkResourceResponseCallback handles the reply.
 */
package app.linkresource;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity.TrademarkFilterParent;

import java.util.List;

public class BrandScrollListener extends EndlessScrollListener {
    public final TrademarkFilterParent parent;

    public BrandScrollListener(TrademarkFilterParent parent, LinearLayoutManager layoutManager) {
        super(layoutManager);

        this.parent = parent;
    }

    @Override
    public void onLoadMore() {
        LinkResourceActivity activity = parent.activity;
        String query = parent.query;
        List categories = parent.list;
        // No page size is sent here, only the offset, which moves by 25 before the call; from 25
        // it becomes 50.
        activity.offset = activity.offset + 25;
        // The same parent list that BrandFilterWatcher passes to loadTrademarksFrom is sent here
        // as the categories filter.
        ApiClient.getInstance(activity)
                .clientV2
                .fetchTrademarks(activity.offset, query, activity.tmParty, categories)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new LinkResourceSubscriber(activity))
                .subscribe(new LinkResourceResponseCallback(activity));
    }
}
