/*
 * Fetches the next page of applicant brands when the endless-scroll base class calls onLoadMore.
 * It advances the activity's shared offset by 25 and requests 25 brands of type "applicant" for
 * the parent's current query. ActivityDisposableConsumer records the subscription, and
 * TrademarkBrandCallback appends the results.
 */
package app.linkresource;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity.ApplicantFilterParent;

public class ApplicantScrollListener extends EndlessScrollListener {

    public final ApplicantFilterParent parent;

    public ApplicantScrollListener(ApplicantFilterParent parent, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.parent = parent;
    }

    @Override
    public void onLoadMore() {
        LinkResourceActivity activity = parent.activity;
        String query = parent.query;
        // The offset lives on the activity and moves before the request, so an offset of 0 asks
        // for 25 brands starting at 25.
        activity.offset = activity.offset + 25;

        ApiClient.getInstance(activity)
                .fetchTrademarkBrands(activity.offset, 25, "applicant", query)
                .doOnSubscribe(new ActivityDisposableConsumer(activity))
                .subscribe(new TrademarkBrandCallback(activity));
    }
}
