/*
 * On subscribe it does the same as LoadingStartConsumer: it records the subscription in the
 * fragment's disposables and shows the refresh spinner, which BrandPageCallback later stops.
 */
package app.trademark.brand;

public class LoadingStopConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final TrademarkBrandsFragment fragment;

    public LoadingStopConsumer(TrademarkBrandsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(io.reactivex.disposables.Disposable disposable) {
        fragment.disposables.add(disposable);

        fragment.refreshLayout.setRefreshing(true);
    }
}
