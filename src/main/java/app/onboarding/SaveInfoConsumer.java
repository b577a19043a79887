/*
 * Runs when the save request is subscribed. It shows a loading message, detaches the done button's
 * click listener so the button can't start another save while this one runs, and tracks the
 * Disposable in the fragment's disposables.
 */
package app.onboarding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SaveInfoConsumer implements Consumer<Disposable> {
    public final OnboardingFieldsFragment host;

    public SaveInfoConsumer(OnboardingFieldsFragment host) {
        this.host = host;
    }

    @Override
    public void accept(Disposable disposable) {
        OnboardingFieldsFragment.showLoadingMessage(host, "Saving your Info and fetching Personalised Results");
        host.doneButton.setOnClickListener(null);
        host.disposables.add(disposable);
    }
}
