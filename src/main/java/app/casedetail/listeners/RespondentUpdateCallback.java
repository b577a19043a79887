/*
 * Finishes a respondent save. For either outcome it hides the progress indicator and shows the
 * save button again. On success it closes the editor, stores the sent value in savedRespondent,
 * shows it in the display text and sets RESULT_OK as the activity result. On error it shows the
 * message in a toast and leaves the editor open.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import app.notification.text.RequestCallback;

// Petitioner - Respondent Update
public class RespondentUpdateCallback extends RequestCallback {

    public final PetResDetailsActivity activity;
    public final String value;

    public RespondentUpdateCallback(PetResDetailsActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onResult(Object result, String error) {
        JsonObject response = (JsonObject) result;
        activity.respondentProgress.hide();
        activity.respondentProgress.setVisibility(View.GONE);
        activity.respondentSaveButton.setVisibility(View.VISIBLE);
        if (error == null) {
            activity.respondentEditor.setVisibility(View.GONE);
            // The assignment stores value in savedRespondent and passes the same string to setText
            // in one step.
            activity.respondentText.setText(activity.savedRespondent = value);

            activity.respondentDisplay.setVisibility(View.VISIBLE);

            activity.setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
