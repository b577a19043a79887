/*
 * Gson type token that captures the generic type List<RelatedCase>, so a JSON array can be parsed
 * into a typed list of related cases.
 */
package app.contacts.ui;

import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;

import java.util.List;

public class RelatedCaseListType extends com.google.gson.reflect.TypeToken<List<RelatedCase>> {
    public RelatedCaseListType(LinkedResourceListActivity activity) {
    }
}
