package app.trademark.watch.adapter;

public class ShowProgressConsumer implements k.b.r.c<k.b.p.b_2> {

		public final TrademarkWatchFragment fragment;

		public ShowProgressConsumer(TrademarkWatchFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void accept(k.b.p.b_2 disposable) {
			TrademarkWatchFragment.showRefreshing(fragment);
			fragment.disposables.b(disposable);
		}
	}
