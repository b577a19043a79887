/*
 * Handles the reply to a request for the next page of active alert results and appends those
 * results to the detail screen's list. The refresh spinner is stopped first, whatever the outcome.
 * When there is no error, the "results" JSON array is turned into ActiveAlertResult objects and
 * added to the end of the adapter's shared list. Only the newly added rows are then announced to
 * the RecyclerView.
 */
package app.activealerts.ui;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.ActiveAlertResult;
import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

import java.util.List;

public class ActiveAlertDetailResponseHandler extends RequestCallback {
    public final ActiveAlertDetailActivity activity;

    public ActiveAlertDetailResponseHandler(ActiveAlertDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Object res, String errorMessage) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) res;

        // This runs before the error check, so the spinner that DetailLoadingConsumer started
        // always stops, even when the request fails.
        activity.swipeRefresh.setRefreshing(false);
        if (errorMessage == null && response != null) {
            com.google.gson.JsonArray resultArray = response.get("results").getAsJsonArray();
            // A raw List cast is used because Gson returns the type captured by the token, which
            // is List<ActiveAlertResult>.
            List<ActiveAlertResult> results = (List) activity.gson.fromJson(resultArray,
                    new ActiveAlertResponseTypeToken(this).getType());

            // An empty page adds nothing and sends no notification.
            if (results.size() > 0) {
                ActiveAlertResultsAdapter adapter = activity.resultsAdapter;

                adapter.results.addAll(results);

                // This is the index of the first new item in results. The filter card takes row 0,
                // so with 50 existing and 25 new items, the range is start 51, count 25.
                int startPosition = adapter.results.size() - results.size();
                int size = results.size();
                adapter.notifyItemRangeInserted(startPosition + 1, size);
            }
        }
    }
}
