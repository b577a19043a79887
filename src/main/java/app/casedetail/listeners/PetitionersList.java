/*
 * String list filled once at construction with getPetitioners() from the activity's caseDetails.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import java.util.ArrayList;

public class PetitionersList extends ArrayList<String> {

    public final PetResDetailsActivity activity;

    public PetitionersList(PetResDetailsActivity activity) {
        this.activity = activity;
        addAll(activity.caseDetails.getPetitioners());
    }

}
