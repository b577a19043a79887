/*
 * Result handler for the report-list request that fills ReportListFragment. It stops the spinner,
 * then either shows the empty view or installs a fresh ReportListAdapter over the returned
 * reports.
 */
package app.reports.ui;

import android.view.View;
import android.widget.Toast;

import app.common.ApiCallback;
import com.belvinia.belvinia.data.api.ReportItem;

import java.util.List;

import retrofit2.Response;

public class ReportListCallback implements ApiCallback.ResultCallback<List<ReportItem>> {
    public final ReportListFragment fragment;

    public ReportListCallback(ReportListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result, Response<List<ReportItem>> response) {
        // Stopped before branching, so both success and error end the spinner.
        fragment.refreshLayout.setRefreshing(false);
        if (result == null) {
            fragment.reports = response.body();
            // A null body is treated like an empty list: the refresh layout is hidden and the
            // empty view is shown instead.
            if (fragment.reports == null || fragment.reports.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.refreshLayout.setVisibility(View.GONE);
            } else {
                fragment.adapter = new ReportListAdapter(fragment.reports, fragment.typeface);
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.refreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // On error the views keep their previous visibility and only the message is toasted.
            Toast.makeText(fragment.getContext(), result, Toast.LENGTH_SHORT).show();
        }
    }
}
