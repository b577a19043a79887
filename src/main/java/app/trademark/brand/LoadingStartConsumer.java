/*
 * Runs when a request is subscribed: it adds the subscription to the fragment's disposables and
 * turns the refresh spinner on until a callback turns it off.
 */
package app.trademark.brand;

public class LoadingStartConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final TrademarkBrandsFragment fragment;

    public LoadingStartConsumer(TrademarkBrandsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(io.reactivex.disposables.Disposable disposable) {
        fragment.disposables.add(disposable);

        fragment.refreshLayout.setRefreshing(true);
    }
}
