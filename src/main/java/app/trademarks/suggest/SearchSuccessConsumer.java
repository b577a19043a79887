/*
 * When a load-more request is subscribed, this shows the fragment's progress bar and keeps the
 * subscription in the fragment's disposables, the same as InitialLoadConsumer.
 */
package app.trademarks.suggest;

public class SearchSuccessConsumer implements io.reactivex.functions.Consumer {

    public final TmSuggestionsFragment fragment;

    public SearchSuccessConsumer(TmSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        this.fragment.progressBar.show();
        this.fragment.disposables.add(disposable);
    }
}
