package app.trademark.list;

public class LoadingStartConsumer implements k.b.r.c {

    public final TrademarkListFragment fragment;

    public LoadingStartConsumer(TrademarkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object disposable) {
        fragment.disposables.b((k.b.p.b_2) disposable);
        fragment.swipeRefresh.setRefreshing(true);
    }
}
