/*
 * Registers each search subscription, handed in through doOnSubscribe, with the add-case
 * fragment's disposables; the argument must be a Disposable or the cast fails.
 */
package app.customfields;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SearchDisposableConsumer implements Consumer {

    public final AddCaseFragment fragment;

    public SearchDisposableConsumer(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object subscription) {
        fragment.disposables.add((Disposable) subscription);
    }
}
