/*
 * Dialog button handler that unlinks one case from the project. It dismisses the dialog and shows
 * the loading indicator. It then sends the unlink request through the v2 client with the project
 * id and a one-element array holding caseId. Success shows a toast and refreshes the project;
 * failure dismisses the progress dialog and shows the error.
 */
package app.cabinet.projectdetail.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectResourceActivity;

import app.common.ApiCallback;
import app.network.ApiClient;
import com.google.gson.JsonObject;
import app.util.AppUtils;
import retrofit2.Response;

public class UnlinkCaseListener implements DialogInterface.OnClickListener {

    private final ProjectResourceActivity activity;
    private final String caseId;

    public UnlinkCaseListener(ProjectResourceActivity activity, String caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button this listener is attached to starts the
        // unlink.
        dialog.dismiss();
        ProjectResourceActivity.showLoadingFromStatic(activity);

        // Only the failure path dismisses progressDialog here. On success, refreshProject is
        // called with true and this class leaves the dialog alone.
        ApiCallback.ResultCallback<JsonObject> callback = new ApiCallback.ResultCallback<JsonObject>() {
            @Override
            public void onResult(String errorMessage, Response<JsonObject> result) {
                if (errorMessage == null) {
                    Toast.makeText(activity, "Successfully unlinked case from project", Toast.LENGTH_SHORT).show();
                    ProjectResourceActivity.refreshProject(activity, true);
                } else {
                    AppUtils.dismissDialog(activity.progressDialog);
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        };
        ApiClient.getInstance(activity).clientV2
                .unlinkCase(activity.projectId, new String[]{caseId})
                .enqueue(new ApiCallback<>(callback));
    }
}
