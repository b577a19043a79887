/*
 * Handles the result of an expense update. It hides progress, then either redraws the changed row
 * and reloads the case, or shows the error.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.common.ApiCallback.ResultCallback;
import retrofit2.Response;

public class ResourceUpdateCallback implements ResultCallback<JsonObject> {

    public final CaseResourceActivity activity;
    public final int position;

    public ResourceUpdateCallback(CaseResourceActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String errMsg, Response<JsonObject> response) {
        CaseResourceActivity.hideProgress(activity);
        if (errMsg == null) {
            // The row is redrawn from the adapter's current data right away, before loadCase
            // fetches the case again.
            activity.expensesAdapter.notifyItemChanged(position);
            CaseResourceActivity.loadCase(activity, false);
        } else {
            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

}
