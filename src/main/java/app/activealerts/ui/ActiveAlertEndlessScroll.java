package app.activealerts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.DateFormatUtils;
import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;
import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

import org.joda.time.DateTime;

/**
 * Requests the next page of alert results when scrolling nears the end.
 * ActiveAlertDetailResponseHandler appends them.
 */
public class ActiveAlertEndlessScroll extends EndlessScrollListener {
    public final ActiveAlertDetailActivity.ResultsCallback owner;

    public ActiveAlertEndlessScroll(ActiveAlertDetailActivity.ResultsCallback owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        ActiveAlertDetailActivity activity = owner.activity;

        // Pages are 25 items apart. The offset moves before the request, so the second page asks
        // from 25.
        activity.offset += 25;

        // sortIndex must be a valid index into sortOptions.
        String sortOption = activity.sortOptions.get(activity.sortIndex);

        String dateFrom = null;
        String dateTo = null;

        DateTime from = activity.dateFrom;
        // Dates are sent only when both ends are set; otherwise both stay null.
        if (from != null && activity.dateTo != null) {
            dateFrom = DateFormatUtils.formatIsoDate(from);
            dateTo = DateFormatUtils.formatIsoDate(activity.dateTo);
        }

        ApiClient.getInstance(activity).fetchTrademarkSearch(activity.searchQuery, activity.offset,
                sortOption, dateFrom, dateTo).b(new DetailLoadingConsumer(activity)).e(
                new ActiveAlertDetailResponseHandler(activity));
    }
}
