/*
 * Stores the spinner's selected position directly as fragment.sort.sortBy, so each value means
 * whatever entry sits at that position in the spinner. Clearing the selection keeps the previous
 * value.
 */
package app.cabinet.projects;

import android.view.View;
import android.widget.AdapterView;

public class SortSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ProjectListFragment fragment;

    public SortSpinnerListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.sort.sortBy = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
