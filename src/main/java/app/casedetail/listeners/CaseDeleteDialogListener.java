/*
 * Confirms a case deletion from a dialog. It closes the dialog and sends a delete request for the
 * activity's user case id through the v2 API client. On a successful response it removes the
 * matching local Case record from Realm and finishes the activity. Nothing is sent when the
 * activity has no case details loaded, and unsuccessful responses and network failures are only
 * logged.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.network.ApiClient;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseDeleteDialogListener implements DialogInterface.OnClickListener {

    public final CaseDetailActivity activity;

    public CaseDeleteDialogListener(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppUtils.logMethodCalled("WorkspaceDetail", "deleteCase");
        // The case details supply the id used later to find the local record, so without them the
        // request is skipped, though the dialog has already closed.
        if (activity.caseDetails == null)
            return;
        ApiClient apiClient = ApiClient.getInstance(activity);
        Callback<JsonObject> deleteCaseCallback = new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    AppUtils.logCallSucceeded("NetworkManager", "deleteCaseCallback", String.valueOf(response.raw().code()));
                    // Matches the case id case-sensitively, and the record may already be gone,
                    // which the null check below allows for.
                    Case caseObject = activity.realm.where(Case.class)
                            .equalTo("id", activity.caseDetails.getId(), io.realm.Case.SENSITIVE)
                            .findFirst();
                    if (caseObject != null) {
                        // Realm only allows deletes inside a write transaction, so the delete is
                        // wrapped in begin and commit.
                        activity.realm.beginTransaction();
                        caseObject.deleteFromRealm();
                        activity.realm.commitTransaction();
                    }
                    // The activity finishes after any successful response, whether or not a local
                    // record was found.
                    activity.finish();
                } else {
                    AppUtils.logError("NetworkManager", "deleteCaseCallback", String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable e) {
                AppUtils.logCallFailed("NetworkManager", "deleteCaseCallback", String.valueOf(e.getStackTrace()));
            }
        };
        apiClient.clientV2.deleteCase(activity.userCaseId).enqueue(deleteCaseCallback);
    }

}
