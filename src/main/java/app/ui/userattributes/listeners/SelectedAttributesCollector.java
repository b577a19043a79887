/*
 * An options callback that rebuilds the picker's selectedKeys from a list of options and then
 * updates the summary.
 */
package app.ui.userattributes.listeners;

import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;

import java.util.List;

public class SelectedAttributesCollector implements FilterOptionsListener {
    public final UserAttributePicker picker;

    public SelectedAttributesCollector(UserAttributePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onOptionsLoaded(List<FilterOption> options) {
        // Clearing first stops deselected options from lingering. For options A (selected), B (not
        // selected) and C (selected), the result holds only the descriptions of A and C. An empty
        // list leaves selectedKeys empty.
        picker.selectedKeys.clear();
        for (FilterOption option : options) {
            if (option.selected) {
                picker.selectedKeys.add(option.description);
            }
        }
        UserAttributePicker.updateSummary(picker);
    }
}
