package app.trademark.brand;

/**
 * Runs on subscribe for page loads. It keeps the subscription and shows the refresh indicator;
 * BrandPageCallback hides it.
 */
public class LoadingStopConsumer implements k.b.r.c<k.b.p.b_2> {

    public final TrademarkBrandsFragment fragment;

    public LoadingStopConsumer(TrademarkBrandsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(k.b.p.b_2 disposable) {
        fragment.disposables.b(disposable);

        fragment.refreshLayout.setRefreshing(true);
    }
}
