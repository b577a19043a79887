package app.trademark.brand;

/**
 * Runs on subscribe: adds the subscription to the fragment's disposables, then shows the refresh
 * indicator.
 */
public class LoadingStartConsumer implements k.b.r.c<k.b.p.b_2> {

    public final TrademarkBrandsFragment fragment;

    public LoadingStartConsumer(TrademarkBrandsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(k.b.p.b_2 disposable) {
        fragment.disposables.b(disposable);

        fragment.refreshLayout.setRefreshing(true);
    }
}
