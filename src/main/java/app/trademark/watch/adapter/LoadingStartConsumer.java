/*
 * On subscribe, turns on the fragment's spinner and adds the subscription to the fragment's
 * disposables.
 */
package app.trademark.watch.adapter;

public class LoadingStartConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

		public final TrademarkWatchFragment fragment;

		public LoadingStartConsumer(TrademarkWatchFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void accept(io.reactivex.disposables.Disposable disposable) {
			TrademarkWatchFragment.showRefreshing(fragment);
			fragment.disposables.add(disposable);
		}
	}
