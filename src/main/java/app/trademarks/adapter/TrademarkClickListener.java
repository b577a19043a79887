/*
 * Forwards a tap on a watch-list row to the enclosing adapter's TrademarkListListener, passing the
 * trademark's id and an empty string.
 */
package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.data.api.Trademark;

public class TrademarkClickListener implements View.OnClickListener {
  public final TrademarkWatchAdapter.WatchViewHolder holder;
  public final Trademark trademark;

  public TrademarkClickListener(TrademarkWatchAdapter.WatchViewHolder holder, Trademark trademark) {
    this.holder = holder;
    this.trademark = trademark;
  }

  @Override
  public void onClick(View v) {
    holder.adapter.listener.onTrademarkChosen(trademark.getId(), "");
  }
}
