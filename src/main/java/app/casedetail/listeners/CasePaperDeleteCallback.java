/*
 * Handles the result of deleting one paper on the case-resource screen. On success it removes the
 * row at the stored position; otherwise it toasts the error.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.common.ApiCallback;
import com.google.gson.JsonObject;
import retrofit2.Response;

public class CasePaperDeleteCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final CaseResourceActivity activity;
    public final int position;

    public CasePaperDeleteCallback(CaseResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String errorMessage, Response<JsonObject> response) {
        CaseResourceActivity.hideProgress(activity);
        // A null errorMessage means success. The progress indicator is hidden before either branch
        // runs.
        if (errorMessage == null) {
            activity.setResult(Activity.RESULT_OK);
            // The paper is removed from the list before notifyItemRemoved so the adapter count
            // matches. Position must still index the same paper: with 5 papers, removing index 2
            // shifts indexes 3 and 4 down by one.
            activity.papers.remove(position);
            activity.papersAdapter.notifyItemRemoved(position);
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
