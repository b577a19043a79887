/*
 * An options callback for one attribute key. It stores the returned list in the picker's
 * optionsByKey, refreshes the picker's overall selection, then shows the selection for that key.
 * Storing first lets both later calls see the new list.
 */
package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;

import java.util.List;

public class SelectedAttributesCallback implements FilterOptionsListener {
    public final UserAttributePicker picker;
    public final String key;

    public SelectedAttributesCallback(UserAttributePicker picker, String key) {
        this.picker = picker;
        this.key = key;
    }

    @Override
    public void onOptionsLoaded(List<FilterOption> options) {
        picker.optionsByKey.put(key, options);
        picker.refreshSelection();
        picker.showSelection(key);
    }
}
