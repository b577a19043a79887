/*
 * Adds each subscription it receives to the add-case fragment's disposables so they can be
 * disposed together; the argument must be a Disposable or the cast fails.
 */
package app.customfields;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DetailsDisposableConsumer implements Consumer {

    public final AddCaseFragment fragment;

    public DetailsDisposableConsumer(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object subscription) {
        fragment.disposables.add((Disposable) subscription);
    }
}
