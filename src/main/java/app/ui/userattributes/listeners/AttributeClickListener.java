/*
 * A click handler that opens the option chooser for one attribute. It loads that attribute's
 * stored options into the picker's optionsView, attaches a SelectedAttributesCallback bound to the
 * same key, then triggers a click on the view.
 */
package app.ui.userattributes.listeners;

import android.view.View;

import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import app.acts.filter.FilterOption;

import java.util.List;

public class AttributeClickListener implements View.OnClickListener {
    public final UserAttributePicker picker;
    public final UserAttribute attribute;

    public AttributeClickListener(UserAttributePicker picker, UserAttribute attribute) {
        this.picker = picker;
        this.attribute = attribute;
    }

    @Override
    public void onClick(View view) {
        UserAttributePicker picker = this.picker;
        String key = this.attribute.getKey();
        // The handler does nothing until options for the key have been stored, for example before
        // a fetch completes or after the attribute is unchecked.
        if (!picker.optionsByKey.containsKey(key)) {
            return;
        }
        List<FilterOption> options = picker.optionsByKey.get(key);
        picker.optionsView.setItems(options, -1, new SelectedAttributesCallback(picker, key));
        picker.optionsView.performClick();
    }
}
