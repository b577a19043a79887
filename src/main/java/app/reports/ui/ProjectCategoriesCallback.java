/*
 * Result handler for the project-categories request. On success it stores the list on the
 * activity, then builds and applies the report filters.
 */
package app.reports.ui;

import android.widget.Toast;

import app.common.ApiCallback;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

import retrofit2.Response;

public class ProjectCategoriesCallback implements ApiCallback.ResultCallback<List<ProjectCategory>> {
    public final ReportDetailActivity activity;

    public ProjectCategoriesCallback(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result, Response<List<ProjectCategory>> response) {
        if (result == null) {
            activity.projectCategories = response.body();
            ReportDetailActivity.setupFilters(activity);
            ReportDetailActivity.applyFilters(activity);
        } else if (result.equals("Unable to connect")) {
            ReportDetailActivity.hideRefreshing(activity);
            Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
        } else {
            // Any other error still builds and applies the filters, using whatever
            // projectCategories already holds.
            ReportDetailActivity.setupFilters(activity);
            ReportDetailActivity.applyFilters(activity);
        }
    }
}
