/*
 * A one-element list of the given string, which is also kept in item. The activity argument is not
 * stored.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import java.util.ArrayList;

public class CaseResourceInitialList extends ArrayList<String> {
    public final String item;

    public CaseResourceInitialList(CaseResourceActivity activity, String item) {
        this.item = item;
        add(item);
    }
}
