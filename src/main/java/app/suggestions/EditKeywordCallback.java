/*
 * Handles the reply to an edit-keyword call, dismissing the progress dialog first on every
 * outcome. A successful reply shows a toast, sets RESULT_OK and finishes the activity. An error
 * reply shows the "error" field of its JSON body, and a transport failure shows "Unable to
 * connect" and leaves the screen open.
 */
package app.suggestions;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.ResponseJSON;
import com.belvinia.belvinia.ui.suggestions.AddSearchKeywordActivity;

import org.json.JSONObject;

import app.util.AppUtils;
import retrofit2.Response;

public class EditKeywordCallback implements retrofit2.Callback<ResponseJSON> {

    public final AddSearchKeywordActivity activity;

    public EditKeywordCallback(AddSearchKeywordActivity addSearchKeywordActivity) {
        activity = addSearchKeywordActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseJSON> call, Response<ResponseJSON> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (response.isSuccessful()) {
            Toast.makeText(activity, "Edited the keyword successfully", Toast.LENGTH_SHORT).show();
            // The result is set without an intent, so the caller receives only the result code.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            try {
                JSONObject errorJson = new JSONObject(response.errorBody().string());
                Toast.makeText(activity, errorJson.getString("error"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // This catch-all also covers a missing error body or one that is not JSON or has
                // no "error" key.
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onFailure(retrofit2.Call<ResponseJSON> call, Throwable t) {
        AppUtils.dismissDialog(activity.progressDialog);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
    }
}
