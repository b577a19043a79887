/*
 * Handles the sort dialog's Sort button by re-running the fragment's project query, which reads
 * the sort choices already stored in its SortState.
 */
package app.cabinet.projects;

import android.content.DialogInterface;

public class ApplySortListener implements DialogInterface.OnClickListener {

    private final ProjectListFragment fragment;

    public ApplySortListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProjectListFragment.refreshProjectList(fragment);
    }

}
