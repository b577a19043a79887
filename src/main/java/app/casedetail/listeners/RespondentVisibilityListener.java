/*
 * Edit-button listener that replaces the respondent text view with its input field and save
 * button, and fills the input in advance.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

public class RespondentVisibilityListener implements View.OnClickListener {

    public final PetResDetailsActivity activity;

    public RespondentVisibilityListener(PetResDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.respondentView.setVisibility(View.GONE);
        activity.respondentInput.setVisibility(View.VISIBLE);
        activity.respondentSaveButton.setVisibility(View.VISIBLE);
        // savedRespondent wins over the case's respondent. If both are null, the input keeps
        // whatever text it already held.
        if (activity.savedRespondent != null)
            activity.respondentInput.setText(activity.savedRespondent);
        else if (activity.caseDetails.getRespondent() != null) {
            activity.respondentInput.setText(activity.caseDetails.getRespondent());
        }

    }
}
