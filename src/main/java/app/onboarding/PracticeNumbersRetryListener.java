/*
 * Click listener that finishes the hosting activity with its result. The cast requires the
 * fragment to be attached to a PracticeNumbersActivity.
 */
package app.onboarding;

import android.view.View;

import com.belvinia.belvinia.ui.onboarding.PracticeNumbersActivity;

public class PracticeNumbersRetryListener implements View.OnClickListener {
    public final OnboardingFieldsFragment fragment;

    public PracticeNumbersRetryListener(OnboardingFieldsFragment onboardingFieldsFragment) {
        fragment = onboardingFieldsFragment;
    }

    @Override
    public void onClick(View v) {
        ((PracticeNumbersActivity) fragment.getActivity()).finishWithResult();
    }
}
