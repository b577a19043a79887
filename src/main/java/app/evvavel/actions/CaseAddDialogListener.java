/*
 * Adds the case at one position of the appeal-detail list to the user's cases when its dialog
 * button is pressed. It builds a case-number body from that detail's id and year with fixed forum
 * and type values, posts it through the shared API client, and reports the result back on the
 * activity. The request is asynchronous, so the activity receives the result in a callback.
 */
package app.evvavel.actions;

import android.content.DialogInterface;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.AddCasePostJSON;
import com.belvinia.belvinia.data.api.AddCaseResponseJSON;
import com.belvinia.belvinia.data.api.ModelCaseNums;
import com.belvinia.belvinia.ui.alerts.alertdetail.AppealAlertDetailActivity;

import app.network.ApiClient;

public class CaseAddDialogListener implements android.content.DialogInterface.OnClickListener {

    public final int position;
    public final AppealAlertDetailActivity activity;

    /**
     * The position indexes activity.details and is read only at click time, so the list must still
     * hold that row then.
     */
    public CaseAddDialogListener(AppealAlertDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        final ModelCaseNums modelCaseNums = new ModelCaseNums();

        // Forum and case type are fixed strings; only the id and year come from the selected
        // detail.
        modelCaseNums.forum = "0";
        modelCaseNums.case_type = "199";
        modelCaseNums.case_id = activity.details.get(position).getCase_id();
        modelCaseNums.case_year = activity.details.get(position).getCase_year();

        final AddCasePostJSON postJSON = new AddCasePostJSON();
        postJSON.setCase_num(modelCaseNums);

        final ApiClient client = ApiClient.getInstance(activity);
        // enqueue sends the request in the background; Retrofit runs these callbacks on Android's
        // main thread, so the toasts and snackbar can touch views.
        client.clientV2.addCase(postJSON).enqueue(new retrofit2.Callback<AddCaseResponseJSON>() {
            @Override
            public void onResponse(retrofit2.Call<AddCaseResponseJSON> call, retrofit2.Response<AddCaseResponseJSON> response) {
                final AddCaseResponseJSON result = response.body();
                // A null body covers unsuccessful HTTP responses as well as an empty body, so both
                // show the same error.
                if (result == null) {
                    Toast.makeText(activity, "An Error Occurred", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both branches pass the returned id to the snackbar; only the message differs,
                // telling an existing case from a new one.
                if (result.exists) {
                    AppealAlertDetailActivity.showSnackbar(activity,"Case Already Exists", result.id);
                } else {
                    AppealAlertDetailActivity.showSnackbar(activity,"Case Added", result.id);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<AddCaseResponseJSON> call, Throwable t) {
                Toast.makeText(activity, "An Error Occurred", Toast.LENGTH_SHORT).show();

            }
        });

    }

}
