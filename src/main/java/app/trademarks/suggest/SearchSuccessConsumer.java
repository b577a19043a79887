package app.trademarks.suggest;

/**
 * Same start step as InitialLoadConsumer, used for paged requests. The handle goes to the
 * fragment's disposables.
 */
public class SearchSuccessConsumer implements k.b.r.c {

    public final TmSuggestionsFragment fragment;

    public SearchSuccessConsumer(TmSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        this.fragment.progressBar.b();
        this.fragment.disposables.b(disposable);
    }
}
