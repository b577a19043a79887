/*
 * Handles the result of saving the petitioner name in PetResDetailsActivity. Every result hides
 * progress and brings back the save button. Success also closes the edit layout, shows the new
 * value, stores it in petitionerName and sets RESULT_OK. Any other result shows the error as a
 * toast.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import app.notification.text.RequestCallback;

public class PetitionerUpdateCallback extends RequestCallback {

    public final PetResDetailsActivity activity;
    public final String value;

    public PetitionerUpdateCallback(PetResDetailsActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onResult(Object returned,
                         String error) {
        activity.progressView.hide();
        activity.progressView.setVisibility(View.GONE);
        activity.saveButton.setVisibility(View.VISIBLE);
        if (error == null) {
            activity.editLayout.setVisibility(View.GONE);
            // The assignment stores value in petitionerName and passes the same string on to
            // setText.
            activity.valueText.setText(activity.petitionerName = value);
            activity.editButton.setVisibility(View.VISIBLE);
            activity.setResult(Activity.RESULT_OK);
        } else Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
