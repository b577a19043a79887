package app.trademark.watch.adapter;

public class LoadingStartConsumer implements k.b.r.c<k.b.p.b_2> {

		public final TrademarkWatchFragment fragment;

		public LoadingStartConsumer(TrademarkWatchFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void accept(k.b.p.b_2 disposable) {
			TrademarkWatchFragment.showRefreshing(fragment);
			fragment.disposables.b(disposable);
		}
	}
