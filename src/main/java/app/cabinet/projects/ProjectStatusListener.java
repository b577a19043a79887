/*
 * Maps a spinner choice onto the project list fragment's approval filter and reruns its project
 * query, acting only on positions 0 to 4.
 */
package app.cabinet.projects;

import android.view.View;
import android.widget.AdapterView;

public class ProjectStatusListener implements AdapterView.OnItemSelectedListener {
  public final ProjectListFragment fragment;

  public ProjectStatusListener(ProjectListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
    // Positions 0 to 4 map in order to ALL, APPROVED, PENDING, REJECTED and NEED_APPROVAL. Any
    // other position returns without changing the filter or querying.
    if (index != 0) {
      if (index != 1) {
        if (index != 2) {
          if (index != 3) {
            if (index != 4) return;
            ProjectListFragment projectListFragment = fragment;
            // Each matched case assigns the new filter before calling queryProjects.
            projectListFragment.statusFilter = ProjectListFragment.ApprovalFilter.NEED_APPROVAL;
            projectListFragment.queryProjects();
          } else {
            ProjectListFragment projectListFragment = fragment;
            projectListFragment.statusFilter = ProjectListFragment.ApprovalFilter.REJECTED;
            projectListFragment.queryProjects();
          }
        } else {
          ProjectListFragment projectListFragment = fragment;
          projectListFragment.statusFilter = ProjectListFragment.ApprovalFilter.PENDING;
          projectListFragment.queryProjects();
        }
      } else {
        ProjectListFragment projectListFragment = fragment;
        projectListFragment.statusFilter = ProjectListFragment.ApprovalFilter.APPROVED;
        projectListFragment.queryProjects();
      }
    } else {
      {
        ProjectListFragment projectListFragment = fragment;
        projectListFragment.statusFilter = ProjectListFragment.ApprovalFilter.ALL;
        projectListFragment.queryProjects();
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
