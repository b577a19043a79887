/*
 * Handles the reply that loads onboarding field definitions. The loading view is hidden in both
 * cases. On success the headings appear, and the field and state lists are stored on the fragment.
 * On error PracticeNumbersActivity finishes with its result.
 */
package app.onboarding;

import android.view.View;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.OnboardingData;
import com.belvinia.belvinia.ui.onboarding.PracticeNumbersActivity;

public class OnboardingDataCallback extends RequestCallback {
    public final OnboardingFieldsFragment fragment;

    public OnboardingDataCallback(OnboardingFieldsFragment onboardingFieldsFragment) {
        fragment = onboardingFieldsFragment;
    }

    @Override
    public void onResult(Object o, String errorMessage) {
        OnboardingData data = (OnboardingData) o;
        fragment.loadingContent.setVisibility(View.GONE);
        if (errorMessage == null) {
            fragment.resultsHeading.setVisibility(View.VISIBLE);
            fragment.resultsSubhead.setVisibility(View.VISIBLE);
            // onboardingFields is later indexed by spinner position, and stateNameIds feeds
            // StateSelectClickListener's choices.
            fragment.onboardingFields = data.getFields();
            fragment.stateNameIds = data.getStates();
            OnboardingFieldsFragment.updateButtonVisibility(fragment);
        } else {
            ((PracticeNumbersActivity) fragment.getActivity()).finishWithResult();
        }
    }
}
