/*
 * Retrofit callback for unlinking a resource from a case. On a 2xx response it drops the entry at
 * the stored position from the activity's listings and clears loading. On an error response it
 * toasts the "error" field of the JSON error body. On a transport failure it shows a connection
 * message. Both failure paths hide the progress indicator first.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import org.json.JSONObject;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseResourceUnlinkCallback implements Callback<JsonObject> {

    public final CaseResourceActivity activity;
    public final int position;

    public CaseResourceUnlinkCallback(CaseResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful()) {
            activity.setResult(Activity.RESULT_OK);
            activity.listings.remove(position);
            // The adapter may not be attached yet, so only the row notification is guarded. The
            // listing itself is removed either way.
            if (activity.paperList.getAdapter() != null)
                activity.paperList.getAdapter().notifyItemRemoved(position);
            CaseResourceActivity.setLoading(activity, false);
        } else {
            CaseResourceActivity.hideProgress(activity);
            try {
                // Reading the body can throw, errorBody may be null, and getString throws when
                // "error" is absent or the body is not JSON. Each of these falls through to the
                // generic toast below.
                JSONObject object = new JSONObject(response.errorBody().string());
                Toast.makeText(activity, object.getString("error"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        CaseResourceActivity.hideProgress(activity);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }
}
