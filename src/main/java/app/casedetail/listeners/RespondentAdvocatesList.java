/*
 * String list filled once at construction with getRes_advocates() from the activity's caseDetails.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import java.util.ArrayList;

public class RespondentAdvocatesList extends ArrayList<String> {

    public final PetResDetailsActivity activity;

    public RespondentAdvocatesList(PetResDetailsActivity activity) {
        this.activity = activity;
        addAll(activity.caseDetails.getRes_advocates());
    }

}
