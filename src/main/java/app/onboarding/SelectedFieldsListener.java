/*
 * Records which options were selected for one state key once the filter options finish loading.
 */
package app.onboarding;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;

import java.util.ArrayList;
import java.util.List;

public class SelectedFieldsListener implements FilterOptionsListener {
    public final OnboardingFieldsFragment owner;
    public final String key;

    public SelectedFieldsListener(OnboardingFieldsFragment owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onOptionsLoaded(List<FilterOption> allFields) {
        final ArrayList<Integer> selectedIds = new ArrayList<>();
        for (FilterOption option : allFields) {
            if (option.selected) {
                // The option's position is cast to int and used as the stored id.
                selectedIds.add((int) option.position);
            }
        }
        // put replaces any earlier list for this key. With no option selected, an empty list is
        // stored rather than none.
        this.owner.selectedIdsByState.put(this.key, selectedIds);
    }
}
