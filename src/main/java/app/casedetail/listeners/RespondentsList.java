/*
 * String list filled once at construction with getRespondents() from the activity's caseDetails.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import java.util.ArrayList;

public class RespondentsList extends ArrayList<String> {

    public final PetResDetailsActivity activity;

    public RespondentsList(PetResDetailsActivity activity) {
        this.activity = activity;
        addAll(activity.caseDetails.getRespondents());
    }

}
