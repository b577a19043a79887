/*
 * Handles the team-member list requested by CategoryCallback. On success it fills the activity's
 * parallel teamNames and teamIds lists, binds the names to the team-leader spinner, and then sets
 * up the form for edit or create mode. On error it closes the progress dialog and shows the
 * message.
 */
package app.cabinet.addproject.callbacks;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.common.ApiCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import java.util.List;

import retrofit2.Response;

public class TeamMembersCallback implements ApiCallback.ResultCallback<List<TeamMembersModel>> {
    public final AddEditProjectActivity activity;

    public TeamMembersCallback(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errorMessage, Response<List<TeamMembersModel>> s) {
        if (errorMessage == null) {
            AppUtils.dismissDialog(activity.progressDialog);
            List<TeamMembersModel> response = s.body();
            if (response != null) {
                // A "None" entry with id "0" goes first, so spinner position i matches
                // teamIds.get(i). For example, two members A and B give names [None, A, B] and ids
                // [0, idA, idB].
                activity.teamNames.add("None");
                activity.teamIds.add("0");
                for (TeamMembersModel member : response) {
                    activity.teamNames.add(member.getName());
                    activity.teamIds.add(member.getId());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.custeom_spinner_textview, activity.teamNames);
                activity.teamSpinner.setAdapter(adapter);
                activity.teamSpinner.setTitle("Select team leader");
                // Form setup waits until the spinner has its adapter. Edit mode calls
                // showEditFields; otherwise setupFields runs before loadSavedFields.
                if (activity.editMode) {
                    activity.showEditFields();
                } else {
                    activity.setupFields();
                    activity.loadSavedFields();
                }
            }
        } else {
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
