/*
 * Builds a one-element list holding the id of the related case's first Usercase. getUsercase()
 * must have at least one entry, and the activity argument is not kept.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.data.db.Usercase;
import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

import java.util.ArrayList;

public class RelatedCaseIdList extends ArrayList<String> {
    public final RelatedCase relatedCase;

    public RelatedCaseIdList(ApplicationsActivity activity, RelatedCase relatedCase) {
        this.relatedCase = relatedCase;
        add(((Usercase) relatedCase.getUsercase().get(0)).getId());
    }
}
