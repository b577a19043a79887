package app.trademarks.suggest;

/**
 * Runs with the subscription handle when the first-page request starts, and hands it to the
 * fragment's disposables.
 */
public class InitialLoadConsumer implements k.b.r.c {

    public final TmSuggestionsFragment fragment;

    public InitialLoadConsumer(TmSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        this.fragment.progressBar.b();
        this.fragment.disposables.b(disposable);
    }
}
