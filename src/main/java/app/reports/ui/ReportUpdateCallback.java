/*
 * Result handler for a report update request. It hides the activity's refresh indicator, then
 * toasts either a fixed "updating" notice on success or the error text.
 */
package app.reports.ui;

import android.widget.Toast;

import app.common.ApiCallback;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import com.google.gson.JsonObject;
import retrofit2.Response;

public class ReportUpdateCallback implements ApiCallback.ResultCallback<JsonObject> {
    public final ReportDetailActivity activity;

    public ReportUpdateCallback(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result, Response<JsonObject> response) {
        // Hidden before branching, so success and failure both clear it.
        ReportDetailActivity.hideRefreshing(activity);
        if (result == null) {
            Toast.makeText(activity, "We are updating your report. Please check back after a few minutes.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
        }
    }
}
