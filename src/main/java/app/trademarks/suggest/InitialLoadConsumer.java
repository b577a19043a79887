/*
 * When a suggestions request is subscribed, this shows the fragment's progress bar and adds the
 * subscription to the fragment's disposables; it serves both the first page and status updates.
 */
package app.trademarks.suggest;

public class InitialLoadConsumer implements io.reactivex.functions.Consumer {

    public final TmSuggestionsFragment fragment;

    public InitialLoadConsumer(TmSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        this.fragment.progressBar.show();
        this.fragment.disposables.add(disposable);
    }
}
