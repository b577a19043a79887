/*
 * A click handler that ignores the clicked view and calls UserAttributePicker.onSaveClick for its
 * picker.
 */
package app.ui.userattributes.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

public class AttributePickerClickListener implements View.OnClickListener {
    public final UserAttributePicker picker;

    public AttributePickerClickListener(UserAttributePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        UserAttributePicker.onSaveClick(picker);
    }
}
