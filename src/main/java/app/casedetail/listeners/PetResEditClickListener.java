/*
 * Switches the petitioner section from display to editing and fills in the input. A name already
 * held on the activity takes priority over the case details' petitioner. If neither is set, the
 * input keeps its current text.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

public class PetResEditClickListener implements View.OnClickListener {

    public final PetResDetailsActivity activity;

    public PetResEditClickListener(PetResDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.petitionerDisplay.setVisibility(View.GONE);
        activity.petitionerEditor.setVisibility(View.VISIBLE);
        if (activity.petitionerName != null) {
            activity.petitionerInput.setText(activity.petitionerName);
        } else if (activity.caseDetails.getPetitioner() != null) {
            activity.petitionerInput.setText(activity.caseDetails.getPetitioner());
        }
    }
}
