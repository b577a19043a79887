/*
 * Opens the assignee picker for one custom picker when its row is tapped. It passes the picker's
 * key and relations to AddCaseFragment.openAssigneePicker, and PreferenceCallback binds one
 * instance to each picker row.
 */
package app.customfields;

import android.view.View;

import com.belvinia.belvinia.data.api.CustomUserAttributePicker;

public class PickerClickListener implements View.OnClickListener {
    public final AddCaseFragment fragment;
    public final CustomUserAttributePicker picker;

    public PickerClickListener(AddCaseFragment fragment, CustomUserAttributePicker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        AddCaseFragment.openAssigneePicker(fragment, picker.getKey(), picker.getRelations());
    }
}
