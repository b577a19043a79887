/*
 * Click handler that opens the hierarchy picker for its add-case fragment.
 */
package app.customfields;

import android.view.View;

public class FragmentActionListener implements View.OnClickListener {
    public final AddCaseFragment fragment;

    public FragmentActionListener(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AddCaseFragment.openHierarchyPicker(fragment);
    }

}
