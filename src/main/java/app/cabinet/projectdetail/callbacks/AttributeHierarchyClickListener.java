/*
 * Starts the hierarchy picker when the view is clicked. It passes the resource kind, and the
 * project's current hierarchies as JSON when they exist, so the picker can open with them.
 */
package app.cabinet.projectdetail.callbacks;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;
import com.google.gson.Gson;

/**
 * Opens the attribute-hierarchy picker for this project. The result comes back to
 * onActivityResult under request code 59 with a "json" extra.
 */
public class AttributeHierarchyClickListener implements View.OnClickListener {

    private final ProjectDetailActivity activity;

    public AttributeHierarchyClickListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UserAttributeHierarchyPicker.class);
        intent.putExtra("resource", "projects");
        // If no project is loaded or it has no hierarchies, the extra is left out and the picker
        // gets only the resource kind.
        if (activity.project != null && activity.project.getAttributeHierarchies() != null) {
            intent.putExtra("hierarchy", new Gson().toJson(activity.project.getAttributeHierarchies()));
        }
        activity.startActivityForResult(intent, 59);
    }
}
