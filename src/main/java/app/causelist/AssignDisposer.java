/*
 * Serves as the doOnSubscribe hook of the claim request. It casts the received object to a
 * Disposable and keeps it in the fragment's disposables collection.
 */
package app.causelist;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AssignDisposer implements Consumer {
    public final DailyCauselistFragment fragment;

    public AssignDisposer(DailyCauselistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        fragment.disposables.add(disposable);
    }
}
