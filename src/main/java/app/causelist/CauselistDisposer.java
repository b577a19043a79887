/*
 * Serves as the doOnSubscribe hook of the daily causelist request. It casts the received object to
 * a Disposable and adds it to the fragment's disposables collection.
 */
package app.causelist;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CauselistDisposer implements Consumer {
    public final DailyCauselistFragment fragment;

    public CauselistDisposer(DailyCauselistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        this.fragment.disposables.add(disposable);
    }
}
