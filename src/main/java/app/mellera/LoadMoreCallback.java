package app.mellera;

import com.belvinia.belvinia.data.api.CaseActionItem;

import app.notification.text.RequestCallback;

import g.k.d.g_2;
import g.k.d.m_2;

import java.util.List;

/**
 * Handles a further page by appending its items and advancing the paging cursor.
 */
public class LoadMoreCallback extends RequestCallback<m_2> {
  public final CaseActionFragment owner;

  public LoadMoreCallback(CaseActionFragment f) {
    this.owner = f;
  }

  @Override
  public void onResult(m_2 result, String error) {
    CaseActionFragment.hideRefreshing(owner);
    if (error == null) {
      if (result != null && result.x("result")) {
        g_2 receivedData = result.v("result");
        List<CaseActionItem> items = owner.gson.b(
            receivedData,
            owner.listType
        );
        // Items are appended here, while a first-page load clears the list first.
        owner.adapter.addItems(items);
        if (result.x("lastDateDetails")) {
          m_2 lastDateDetails = result.w(
              "lastDateDetails");
          // The cursor advances only when both fields are present. Otherwise both are cleared
          // together, so the cursor is never half set. Without lastDateDetails, the cursor is left
          // unchanged.
          if (lastDateDetails.x("lastDate") && lastDateDetails.x("lastDateSkip")) {
            owner.lastDate = lastDateDetails.u("lastDate")
                .m();
            owner.lastDateSkip = lastDateDetails.u("lastDateSkip")
                .d();
          } else {
            owner.lastDate = null;
            owner.lastDateSkip = null;
          }
        }
      }
    }
  }
}
