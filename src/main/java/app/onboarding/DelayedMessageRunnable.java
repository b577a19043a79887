/*
 * Shows a message on the onboarding fragment that owns the given SubmitResponseCallback, then two
 * seconds later finishes PracticeNumbersActivity with its result.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.PracticeNumbersActivity;

public class DelayedMessageRunnable implements Runnable {
    public final SubmitResponseCallback callback;
    public final String message;

    public DelayedMessageRunnable(SubmitResponseCallback submitResponseCallback, String message) {
        this.callback = submitResponseCallback;
        this.message = message;
    }

    @Override
    public void run() {
        OnboardingFieldsFragment.showLoadingMessage(callback.fragment, message);
        callback.fragment.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment can be detached during the wait, and getActivity() then returns
                // null, so finishing is skipped.
                if (callback.fragment.getActivity() != null) {
                    ((PracticeNumbersActivity) callback.fragment.getActivity()).finishWithResult();
                }
            }
        }, 2000);
    }
}
