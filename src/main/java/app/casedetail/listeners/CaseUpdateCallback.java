/*
 * Result callback for a case update request that only reports the outcome by toast: a fixed notice
 * that the update follows shortly on success, or the error text otherwise.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.common.ApiCallback;
import com.google.gson.JsonObject;
import retrofit2.Response;

public class CaseUpdateCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final CaseDetailActivity activity;

    public CaseUpdateCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String error, Response<JsonObject> response) {
        // A null error means success, and the response body is not read.
        if (error == null) {
            Toast.makeText(activity, "Case will be updated shortly. Please check back in a while.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

}
