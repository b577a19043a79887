/*
 * Opens the state picker for one field row. It builds a FilterOption per entry in stateNameIds and
 * pre-selects the ids already stored under this row's key in selectedIdsByState. The options go
 * into the fragment's statesSpinner with a SelectedFieldsListener for the same key. A simulated
 * click then opens the spinner.
 */
package app.onboarding;

import android.view.View;

import app.acts.filter.FilterOption;

import java.util.ArrayList;
import java.util.List;

public class StateSelectClickListener implements View.OnClickListener {
    public final OnboardingFieldsFragment fragment;
    public final String key;

    public StateSelectClickListener(OnboardingFieldsFragment onboardingFieldsFragment, String s) {
        fragment = onboardingFieldsFragment;
        key = s;
    }

    @Override
    public void onClick(View v) {
        // A row with no saved selection gets an empty list, so every option starts unselected;
        // that list is not put into the map here.
        List<Integer> selectedIds;
        if (fragment.selectedIdsByState.containsKey(key)) {
            selectedIds = fragment.selectedIdsByState.get(key);
        } else {
            selectedIds = new ArrayList<>();
        }
        ArrayList<FilterOption> stateNames = new ArrayList<>();
        for (int j = 0; j < fragment.stateNameIds.size(); j++) {
            FilterOption option = new FilterOption();
            // position carries the state id, not the list index; a state with id 12 at index 0
            // gets position 12.
            option.position = fragment.stateNameIds.get(j).getId();
            option.label = fragment.stateNameIds.get(j).getName();
            if (selectedIds.contains(fragment.stateNameIds.get(j).getId())) {
                option.selected = true;
            } else {
                option.selected = false;
            }
            stateNames.add(option);
        }
        fragment.statesSpinner.setOptions(stateNames, -1, new SelectedFieldsListener(fragment, key));
        fragment.statesSpinner.performClick();
    }
}
