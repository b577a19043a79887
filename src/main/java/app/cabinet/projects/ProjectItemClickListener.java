/*
 * Opens the detail screen for the clicked project row, or shows a short notice instead when the
 * project is archived. The project is looked up from the holder's adapter at click time. The
 * adapter's listener also serves as the activity that starts the screen and hosts the toast.
 */
package app.cabinet.projects;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;
import androidx.recyclerview.widget.RecyclerView;

public class ProjectItemClickListener implements View.OnClickListener {
  public final LinkedProjectListAdapter.ProjectViewHolder holder;

  public ProjectItemClickListener(LinkedProjectListAdapter.ProjectViewHolder projectViewHolder) {
    holder = projectViewHolder;
  }

  @Override
  public void onClick(View view) {
    int adapterPosition = holder.getAdapterPosition();
    // NO_POSITION is for a row that has been removed or is not yet laid out. Such
    // clicks are ignored.
    if (adapterPosition == RecyclerView.NO_POSITION) return;
    LinkedProjectListAdapter adapter = holder.adapter;
    LinkedProjectListAdapter.ProjectAdapterListener projectAdapterListener = adapter.listener;
    ProjectModel object = adapter.projects.get(adapterPosition);
    // A ClassCastException is thrown here if the adapter listener is not a
    // LinkedResourceListActivity.
    Activity activity = (LinkedResourceListActivity)projectAdapterListener;
    Intent intent = new Intent(activity, ProjectDetailActivity.class);
    // The detail screen receives only the project id, under the "project_id" key.
    intent.putExtra("project_id", object.getId());
    if (object.getIsArchived()) {
      Toast.makeText(activity, "This project has been archived. You can only view it in the browser.", Toast.LENGTH_SHORT).show();
    } else {
      activity.startActivity(intent);
    }
  }
}
