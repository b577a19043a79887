package app.casedetail.listeners;

import android.view.View;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import java.util.ArrayList;

/**
 * Holds a list, title and JSON data given at construction. On click it passes these same
 * references to CaseDetailActivity.openUserAttributePicker. They are not copied here, so changes
 * to the list's contents made before the click are seen.
 */
public class ShowCaseDetailListener implements View.OnClickListener {
    public final CaseDetailActivity activity;
    public final ArrayList list;
    public final String title;
    public final JsonObject data;

    public ShowCaseDetailListener(CaseDetailActivity activity, ArrayList list, String title, JsonObject data) {
        this.activity = activity;
        this.list = list;
        this.title = title;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        CaseDetailActivity.openUserAttributePicker(activity, list, title, data);
    }
}
