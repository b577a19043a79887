/*
 * Opens the project filter dialog when the filter button is tapped, rebuilding it from the
 * fragment's current filter state.
 */
package app.cabinet.projects;

import android.view.View;

public class FilterButtonListener implements View.OnClickListener {

    private final ProjectListFragment fragment;

    public FilterButtonListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProjectListFragment.openFilterDialog(fragment);
    }

}
