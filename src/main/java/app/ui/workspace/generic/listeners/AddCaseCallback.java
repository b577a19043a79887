/*
 * Handles the reply to an add-case request sent by SubscribeClickListener. Both callbacks first
 * stop the activity's refresh indicator. A successful reply that carries an ID then asks in a
 * dialog whether to open the new case, and an error reply shows the message from the server's
 * error body. Either dialog answer ends the current activity, through OpenCaseDetailListener or
 * FinishActivityListener.
 */
package app.ui.workspace.generic.listeners;

import android.widget.Toast;


import com.belvinia.belvinia.data.api.AddCaseResponseJSON;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import retrofit2.Response;

public class AddCaseCallback implements retrofit2.Callback<AddCaseResponseJSON> {
    private final GenericCaseActivity activity;

    public AddCaseCallback(GenericCaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when no HTTP response arrived, such as on a network error, so only a generic
     * connection message can be shown.
     */
    @Override
    public void onFailure(retrofit2.Call<AddCaseResponseJSON> call, Throwable t) {
        GenericCaseActivity.stopRefreshing(activity);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }

    @Override
    public void onResponse(retrofit2.Call<AddCaseResponseJSON> call, Response<AddCaseResponseJSON> response) {
        GenericCaseActivity.stopRefreshing(activity);
        if (response.isSuccessful() && response.body() != null) {
            String addedCaseID = response.body().id;
            // A successful reply without an ID does nothing beyond stopping the refresh.
            if (addedCaseID != null) {
                //ask whether to open the added case
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle("Case added. View details?");
                OpenCaseDetailListener openListener = new OpenCaseDetailListener(activity, addedCaseID);
                dialogBuilder.setPositiveButton("Yes", openListener);
                FinishActivityListener finishListener = new FinishActivityListener(activity);
                dialogBuilder.setNegativeButton("No", finishListener);
                dialogBuilder.show();
            }
        } else {
            // The error body is expected to be a JSON object with an "error" string; a missing
            // body, non-JSON text or a missing key all throw and fall to the generic message
            // below.
            try {
                JSONObject obj = new JSONObject(response.errorBody().string());
                Toast.makeText(activity, obj.getString("error"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}
