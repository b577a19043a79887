/*
 * Retrofit callback for deleting a document from CaseResourceActivity. On success it sets
 * RESULT_OK, removes the document row at the stored position and refreshes the case. A failed HTTP
 * status or a network failure hides the progress indicator and shows a toast.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class CaseDocumentDeleteCallback implements Callback<JsonObject> {

    public final CaseResourceActivity activity;
    public final int position;

    public CaseDocumentDeleteCallback(CaseResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        CaseResourceActivity.hideProgress(activity);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            // RESULT_OK is what the activity that started this one receives when it finishes.
            activity.setResult(Activity.RESULT_OK);
            activity.documents.remove(position);
            activity.documentsAdapter.notifyItemRemoved(position);
            CaseResourceActivity.refreshCase(activity, false);
        } else {
            CaseResourceActivity.hideProgress(activity);
            try {
                // The error body is read as JSON with an "error" string. A missing body,
                // unparsable JSON or an absent key all fall through to the generic toast.
                JSONObject object = new JSONObject(response.errorBody().string());
                Toast.makeText(activity, object.getString("error"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}
