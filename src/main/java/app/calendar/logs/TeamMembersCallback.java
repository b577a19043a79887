/*
 * Builds the team filters on FilterTimeSheetsActivity once the server returns the ids of the
 * user's team members, then starts the first approval load. Every cached member from activity.user
 * goes into membersObject as an id-to-name pair. memberNames and memberIds receive, in matching
 * order, an "All Team Members" entry with id "0" followed by only the members whose id the server
 * returned. Both spinners get adapters, and each choice in the status spinner reloads through
 * reloadTimesheets. On error it toasts and closes the progress dialog.
 */
package app.calendar.logs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.common.ApiCallback;
import retrofit2.Response;

public class TeamMembersCallback implements ApiCallback.ResultCallback<List<String>> {

    public final FilterTimeSheetsActivity activity;

    public TeamMembersCallback(FilterTimeSheetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String error, Response<List<String>> response) {
        if (error == null) {
            List<String> teamMemberIds = response.body();
            // With no cached user the spinner holds only "All Team Members".
            List<TeamMembersModel> teamMembers = this.activity.user != null ? this.activity.user.getTeamMembers() : new ArrayList<TeamMembersModel>();
            // Index 0 of both lists is the all-members entry, so position i in memberNames pairs
            // with position i in memberIds. For example, server ids [b] with cached members a and
            // b give names [All Team Members, name of b] and ids [0, b].
            this.activity.memberNames.add("All Team Members");
            this.activity.memberIds.add("0");
            for (TeamMembersModel model : teamMembers) {
                this.activity.membersObject.put(model.getId(), model.getName());
                if (teamMemberIds.contains(model.getId())) {
                    this.activity.memberNames.add(model.getName());
                    this.activity.memberIds.add(model.getId());
                }
            }

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this.activity, R.layout.custeom_spinner_textview, this.activity.memberNames);
            this.activity.filterTeamSpinner.setAdapter(spinnerAdapter);
            this.activity.filterTeamSpinner.setTitle("Select team member");
            ArrayList submittedCases = new ArrayList() {
                {
                    add("Show All");
                    add("Show Submitted Only");
                    add("Show Unsubmitted Only");
                }
            };
            final ArrayAdapter submittedAdapter = new ArrayAdapter<String>(this.activity, R.layout.custeom_spinner_textview, submittedCases);
            this.activity.submittedTimesheetsSpinner.setAdapter(submittedAdapter);
            this.activity.submittedTimesheetsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    FilterTimeSheetsActivity.reloadTimesheets(activity);
                }
            });
            activity.loadTimesheetsToApprove();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            AppUtils.dismissDialog(activity.progressDialog);
        }
    }
}
