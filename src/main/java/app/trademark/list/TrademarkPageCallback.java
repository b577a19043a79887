/*
 * Appends a further page to the fragment's list. The page request is not mapped the way the first
 * one is, so the result is the whole TrademarkResponse and its results are read here. An empty or
 * missing page adds nothing, and an error appears as a toast. The spinner started by
 * LoadingStartConsumer is stopped in every case.
 */
package app.trademark.list;

import android.widget.Toast;

import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkResponse;

import java.util.List;

import app.notification.text.RequestCallback;

public class TrademarkPageCallback extends RequestCallback {
    public final TrademarkListFragment fragment;

    public TrademarkPageCallback(TrademarkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result, String error) {
        TrademarkResponse response = (TrademarkResponse) result;
        fragment.swipeRefresh.setRefreshing(false);
        if (error == null) {
            List<TrademarkDetailResponse> trademarks = response.getResults();
            if (trademarks != null && !trademarks.isEmpty()) {
                fragment.adapter.addItems(trademarks);
            }
        } else
            Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
