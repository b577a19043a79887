/*
 * A click handler that ignores the clicked view and calls
 * UserAttributeHierarchyPicker.onHierarchyClick for its picker.
 */
package app.ui.userattributes.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;

public class HierarchyPickerClickListener implements View.OnClickListener {
    public final UserAttributeHierarchyPicker picker;

    public HierarchyPickerClickListener(UserAttributeHierarchyPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        UserAttributeHierarchyPicker.onHierarchyClick(picker);
    }
}
