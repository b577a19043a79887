/*
 * Result handler for the team-members request, one step in a loading chain. On success it stores
 * the list on the activity and moves on to loadForums.
 */
package app.reports.ui;

import android.widget.Toast;

import app.common.ApiCallback;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

import retrofit2.Response;

public class TeamMembersCallback implements ApiCallback.ResultCallback<List<TeamMembersModel>> {
    public final ReportDetailActivity activity;

    public TeamMembersCallback(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result, Response<List<TeamMembersModel>> response) {
        if (result == null) {
            activity.teamMembers = response.body();
            ReportDetailActivity.loadForums(activity);
        } else if (result.equals("Unable to connect")) {
            ReportDetailActivity.hideRefreshing(activity);
            Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
        } else {
            ReportDetailActivity.loadForums(activity);
        }
    }
}
