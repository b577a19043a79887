package app.customfields;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscription of the search-results request (GET searchcase): kept in the fragment's disposables. The list stays
 * in its loading state until NotificationErrorCallback gets the answer.
 */
public class NotificationSuccessCallback implements Consumer<Disposable> {
    public final CaseResultsFragment fragment;

    public NotificationSuccessCallback(CaseResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Disposable disposable) {
        fragment.disposables.add(disposable);
    }
}
