/*
 * Handles the reply to the project-category request for the add/edit project screen. On success it
 * stores the categories on the activity and fills the category spinner with their names. It then
 * either requests team members, leaving form setup to TeamMembersCallback, or, when the user has
 * no team, hides the team-leader row and sets up the form itself. On error it shows the message
 * and closes the progress dialog.
 */
package app.cabinet.addproject.callbacks;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.util.AppUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CategoryCallback implements ApiCallback.ResultCallback<List<ProjectCategory>> {
    public final AddEditProjectActivity activity;

    public CategoryCallback(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errorMessage, Response<List<ProjectCategory>> data) {
        if (errorMessage == null) {
            this.activity.categories = data.body();
            // Names are added in the same order as activity.categories, so spinner position i
            // matches categories.get(i).
            List<String> categoryNames = new ArrayList<>();
            for (ProjectCategory category : activity.categories) {
                categoryNames.add(category.getName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.custeom_spinner_textview, categoryNames);
            activity.categorySpinner.setAdapter(adapter);
            activity.categorySpinner.setTitle("Select category");
            // An empty team string means no member request is sent, so the progress dialog is
            // closed here rather than in TeamMembersCallback.
            if (!activity.user.getTeam().equals("")) {
                ApiClient.getInstance(activity)
                        .clientV2.getTeamMembers()
                        .enqueue(new ApiCallback<List<TeamMembersModel>>(new TeamMembersCallback(activity)));
            } else {
                AppUtils.dismissDialog(activity.progressDialog);
                activity.teamLeaderContainer.setVisibility(View.GONE);
                // Edit mode calls showEditFields; otherwise setupFields runs before
                // loadSavedFields, in that order.
                if (activity.editMode) {
                    activity.showEditFields();
                } else {
                    activity.setupFields();
                    activity.loadSavedFields();
                }
            }
        } else {
            // On failure the spinner is left unset and no form setup runs.
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
            AppUtils.dismissDialog(activity.progressDialog);
        }
    }
}
