/*
 * Handles the server's reply after a watch result is accepted, removing that row from the list.
 * The constructor records the row's item at the given position. On success the item is found again
 * by identity, so the right row is removed even if rows have shifted since. Errors only hide the
 * spinner.
 */
package app.trademark.watch.adapter;

import com.google.android.material.snackbar.Snackbar;

import app.notification.text.RequestCallback;

public class AcceptResultCallback extends RequestCallback<com.google.gson.JsonObject> {

		/**
		 * The owning fragment, whose adapter, offset and root view are used once the reply
		 * arrives.
		 */
		public final TrademarkWatchFragment fragment;
		public final int position;
		private final Object item;

		public AcceptResultCallback(TrademarkWatchFragment fragment, int position) {
			this.fragment = fragment;
			this.position = position;
			// The item is taken now, while the position still matches it; the position alone may
			// no longer fit when the reply comes back.
			this.item = fragment.adapter.trademarks.get(position);
		}

		@Override
		public void onResult(com.google.gson.JsonObject serverResponse, String error) {
			// The spinner is hidden on both success and error.
			TrademarkWatchFragment.hideRefreshing(fragment);
			if(error == null) {
				// The offset shrinks by one for the removed row, so the next page request stays in
				// step with the list. It never goes below zero.
				if (fragment.pageOffset != 0) {
					--fragment.pageOffset;
				}

				Snackbar.make(fragment.rootContainer, "Result Accepted.", Snackbar.LENGTH_SHORT).show();
				TrademarkWatchAdapter adapter = fragment.adapter;
				int index = adapter.trademarks.indexOf(item);
				if (index >= 0) {
					adapter.trademarks.remove(index);
					// Adapter positions are one ahead of list indices, so list index 0 is
					// announced as row 1.
					adapter.notifyItemRemoved(index + 1);
				}
			}
		}
	}
