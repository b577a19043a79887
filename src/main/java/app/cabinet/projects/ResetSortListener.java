/*
 * Handles the sort dialog's Reset button by replacing the fragment's SortState with a new default
 * one (sort by name, ascending) and running the project query again.
 */
package app.cabinet.projects;

import android.content.DialogInterface;

public class ResetSortListener implements DialogInterface.OnClickListener {

    private final ProjectListFragment fragment;

    public ResetSortListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.sort = fragment.new SortState();
        fragment.queryProjects();
    }

}
