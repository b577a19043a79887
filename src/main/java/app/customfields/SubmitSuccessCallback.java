package app.customfields;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscription of the add-cases request: shows the loading message in place of the list (which
 * AddCasesCallback ends) and keeps the subscription in the fragment's disposables.
 */
public class SubmitSuccessCallback implements Consumer<Disposable> {
    public final CaseResultsFragment fragment;

    public SubmitSuccessCallback(CaseResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Disposable disposable) {
        CaseResultsFragment.showMessage(fragment, true, "Adding cases...");
        fragment.disposables.add(disposable);
    }
}
