/*
 * String list filled once at construction with getPet_advocates() from the activity's caseDetails;
 * addAll throws if that returns null.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import java.util.ArrayList;

public class PetAdvocatesList extends ArrayList<String> {

    public final PetResDetailsActivity activity;

    public PetAdvocatesList(PetResDetailsActivity activity) {
        this.activity = activity;
        addAll(activity.caseDetails.getPet_advocates());
    }

}
