/*
 * Requests the next page of acts when the endless-scroll base class calls onLoadMore. The
 * activity's offset grows by 25, then searchActs is called with the parent's query, the new
 * offset, true and two nulls. ActivityDisposableAdder records the subscription, and
 * ActsResponseCallback appends the acts.
 */
package app.linkresource;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity.ActsFilterParent;

public class LinkResourceLoadMoreListener extends EndlessScrollListener {

    public final ActsFilterParent parent;

    public LinkResourceLoadMoreListener(ActsFilterParent parent, LinearLayoutManager layoutManager) {
        super (layoutManager);
        this.parent = parent;
    }

    @Override
    public void onLoadMore() {
        LinkResourceActivity activity = parent.activity;
        String query = parent.query;
        // The offset is activity state shared with the other listeners; from 25 it becomes 50
        // before the request goes out.
        activity.offset = activity.offset + 25;
        ApiClient.getInstance(activity).
                searchActs(query, activity.offset, true, null, null)
                .doOnSubscribe(new ActivityDisposableAdder(activity))
                .subscribe(new ActsResponseCallback(activity));
    }
}
