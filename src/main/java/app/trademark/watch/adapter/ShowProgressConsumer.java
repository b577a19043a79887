/*
 * When the page request is subscribed, shows the spinner and stores the subscription in the
 * fragment's disposables.
 */
package app.trademark.watch.adapter;

public class ShowProgressConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

		public final TrademarkWatchFragment fragment;

		public ShowProgressConsumer(TrademarkWatchFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void accept(io.reactivex.disposables.Disposable disposable) {
			TrademarkWatchFragment.showRefreshing(fragment);
			fragment.disposables.add(disposable);
		}
	}
