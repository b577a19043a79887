/*
 * Forwards a click to showSectionItems with the item list and flag fixed at construction. These
 * are the same inputs the sibling section listener passes to openSection.
 */
package app.zallatro.ui;

import android.view.View;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

import java.util.List;

public class DetailSectionLongClickListener implements View.OnClickListener {
  public final ZallaTroDetailActivity activity;
  public final List items;

  public final boolean flag;

  public DetailSectionLongClickListener(ZallaTroDetailActivity activity, List items, boolean flag) {
    this.activity = activity;
    this.items = items;
    this.flag = flag;
  }

  @Override
  public void onClick(View v) {
    ZallaTroDetailActivity.showSectionItems(activity, items, flag);
  }
}
