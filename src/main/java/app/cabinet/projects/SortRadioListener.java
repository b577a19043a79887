/*
 * Stores the chosen sort direction in the fragment's sort settings: 0 for the ascending button and
 * 1 for the descending one. Any other checked id leaves sortOrder as it was, and nothing is
 * re-sorted here.
 */
package app.cabinet.projects;

import android.widget.RadioGroup;

import com.belvinia.belvinia.R;

public class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ProjectListFragment fragment;

    public SortRadioListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.asc_rb) {
            fragment.sort.sortOrder = 0;
        } else if (checkedId == R.id.desc_rb) {
            fragment.sort.sortOrder = 1;
        }
    }
}
