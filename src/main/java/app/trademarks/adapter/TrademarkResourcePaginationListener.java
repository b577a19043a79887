/*
 * Loads more resource items when the EndlessScrollListener base calls onLoadMore. It advances the
 * activity's currentPage and asks the activity to load again with the owner callback's key.
 */
package app.trademarks.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belvinia.papers.EndlessScrollListener;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkResourceActivity.TrademarkResourceLoadCallback;

public class TrademarkResourcePaginationListener extends EndlessScrollListener {

  public final TrademarkResourceLoadCallback owner;

  public TrademarkResourcePaginationListener(
      TrademarkResourceLoadCallback owner, LinearLayoutManager layoutManager) {
    super(layoutManager);
    this.owner = owner;
  }

  @Override
  public void onLoadMore() {
    // currentPage steps by 25 on each load, so from 0 successive loads use 25, 50, 75. It acts as
    // an item offset rather than a page count.
    owner.activity.currentPage += 25;
    owner.activity.loadTrademarkWatch(owner.key);
  }
}
