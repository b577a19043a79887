/*
 * Loads the next page of alert results when the user scrolls near the end of the list. It moves
 * the activity's page offset forward and builds the sort and date filters from the activity's
 * state. It then starts the fetch, and ActiveAlertDetailResponseHandler appends the returned page.
 */
package app.activealerts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.DateFormatUtils;
import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;
import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

import org.joda.time.DateTime;

public class ActiveAlertEndlessScroll extends EndlessScrollListener {
    public final ActiveAlertDetailActivity.ResultsCallback owner;

    public ActiveAlertEndlessScroll(ActiveAlertDetailActivity.ResultsCallback owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        ActiveAlertDetailActivity activity = owner.activity;

        // The offset grows in steps of 25, so successive loads ask for offsets such as 25, 50, 75.
        activity.page += 25;

        String sortOption = activity.sortOptions.get(activity.sortKey);

        String dateFrom = null;
        String dateTo = null;

        // The date filter is sent only when both ends are set; otherwise both stay null and no
        // date range is requested.
        DateTime from = activity.fromDate;
        if (from != null && activity.toDate != null) {
            dateFrom = DateFormatUtils.formatIsoDate(from);
            dateTo = DateFormatUtils.formatIsoDate(activity.toDate);
        }

        // doOnSubscribe registers the disposable and turns on the spinner before the reply
        // arrives, and the handler turns the spinner off again.
        ApiClient.getInstance(activity).fetchTrademarkSearch(activity.alertId, activity.page,
                sortOption, dateFrom, dateTo).doOnSubscribe(new DetailLoadingConsumer(activity)).subscribe(
                new ActiveAlertDetailResponseHandler(activity));
    }
}
