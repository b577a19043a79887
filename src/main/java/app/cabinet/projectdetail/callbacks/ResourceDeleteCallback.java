package app.cabinet.projectdetail.callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectResourceActivity;
import com.google.gson.JsonObject;

import app.common.ApiCallback;
import app.util.AppUtils;
import retrofit2.Response;

/**
 * Reply to deleting a document, at the index captured when the request was made.
 */
public class ResourceDeleteCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final ProjectResourceActivity activity;
    public final int position;

    public ResourceDeleteCallback(ProjectResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String errorMessage, Response<JsonObject> response) {
        // The dialog is dismissed before either branch, so it never stays up.
        AppUtils.dismissDialog(activity.progressDialog);
        if (errorMessage == null) {
            activity.setResult(Activity.RESULT_OK);
            activity.documents.remove(position);
            activity.documentAdapter.notifyItemRemoved(position);
            // The stage cards and the project detail read the stored project: fetch and store it again.
            ProjectResourceActivity.refreshProject(activity, false);
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
