/*
 * Opens the sort dialog when the sort button is tapped. The dialog starts from the fragment's
 * stored sort field and order.
 */
package app.cabinet.projects;

import android.view.View;

public class SortButtonListener implements View.OnClickListener {

    private final ProjectListFragment fragment;

    public SortButtonListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProjectListFragment.showSortDialog(fragment);
    }

}
