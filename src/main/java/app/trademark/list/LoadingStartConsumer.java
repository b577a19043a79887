/*
 * Runs when a next-page request is subscribed. It hands the subscription to the fragment's
 * disposables and turns on the spinner, which TrademarkPageCallback turns off.
 */
package app.trademark.list;

public class LoadingStartConsumer implements io.reactivex.functions.Consumer {

    public final TrademarkListFragment fragment;

    public LoadingStartConsumer(TrademarkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object disposable) {
        fragment.disposables.add((io.reactivex.disposables.Disposable) disposable);
        fragment.swipeRefresh.setRefreshing(true);
    }
}
