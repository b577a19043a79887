package app.cabinet.projectdetail.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectResourceActivity;
import com.google.gson.JsonObject;

import app.common.ApiCallback;
import app.util.AppUtils;
import retrofit2.Response;

/**
 * Reply to deleting an expense. position indexes the filtered list shown, so on success the
 * project is fetched again and the list redrawn from it.
 */
public class ResourceRemoveCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final ProjectResourceActivity activity;
    public final int position;

    public ResourceRemoveCallback(ProjectResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String errorMessage, Response<JsonObject> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errorMessage == null) {
            Toast.makeText(activity, "Expense deleted", Toast.LENGTH_SHORT).show();
            activity.showLoadingDialog();
            ProjectResourceActivity.refreshProject(activity, true);
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
