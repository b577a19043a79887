/*
 * Deletes one field row. The clicked button's direct parent leaves fieldsList, and the row's
 * selected states are dropped from selectedIdsByState under fieldKey. The fragment's buttons are
 * then refreshed.
 */
package app.onboarding;

import android.view.View;

public class RemoveFieldClickListener implements View.OnClickListener {
    public final OnboardingFieldsFragment fragment;
    public final String fieldKey;

    public RemoveFieldClickListener(OnboardingFieldsFragment onboardingFieldsFragment, String key) {
        fragment = onboardingFieldsFragment;
        fieldKey = key;
    }

    @Override
    public void onClick(View v) {
        // The button must be a direct child of the row container that fieldsList holds.
        View parent = (View) v.getParent();
        fragment.fieldsList.removeView(parent);
        fragment.selectedIdsByState.remove(fieldKey);
        OnboardingFieldsFragment.updateButtonVisibility(fragment);
    }
}
