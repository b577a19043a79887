/*
 * Click handler that passes its activity to the static ProjectDetailActivity.showProjectOptions;
 * the clicked view itself is not used.
 */
package app.cabinet.projectdetail.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

public class ProjectDetailClickListener implements View.OnClickListener {

    private final ProjectDetailActivity activity;

    public ProjectDetailClickListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProjectDetailActivity.showProjectOptions(activity);
    }
}
