/*
 * Opens the custom-fields viewer for the current case when clicked. It passes "case" as the
 * resource type and the activity's userCaseId as the resource id.
 */
package app.casedetail.listeners;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class ViewCustomFieldsClickListener implements View.OnClickListener {

    public final CaseDetailActivity activity;

    public ViewCustomFieldsClickListener(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started for a result with request code 6, so the viewer's result comes back to the case
        // detail activity under that code.
        activity.startActivityForResult(new Intent(activity, ViewNewCustomFieldsActivity.class)
                .putExtra("resource", "case")
                .putExtra("resource_id", activity.userCaseId), 6);
    }
}
