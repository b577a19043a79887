/*
 * Click handler that opens the custom-field screen for the project shown in the given activity.
 */
package app.cabinet.projectdetail.callbacks;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class AddCustomFieldsClickListener implements View.OnClickListener {

    private final ProjectDetailActivity activity;

    public AddCustomFieldsClickListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The extras carry the resource kind "project" and the activity's current projectId, under
        // the keys resource and resource_id.
        Intent i = new Intent(activity, ViewNewCustomFieldsActivity.class)
                .putExtra("resource","project")
                .putExtra("resource_id", activity.projectId);
        // Android hands request code 45 back to the activity's onActivityResult when the opened
        // screen returns.
        activity.startActivityForResult(i, 45);
    }
}
