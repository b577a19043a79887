/*
 * Forwards a click to the activity's static openSection method with the item list and flag
 * captured at construction. The list is stored by reference, so later changes to it are seen here.
 */
package app.zallatro.ui;

import android.view.View;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

import java.util.List;

public class DetailSectionClickListener implements View.OnClickListener {
  public final ZallaTroDetailActivity activity;
  public final List items;

  public final boolean flag;

  public DetailSectionClickListener(ZallaTroDetailActivity activity, List items, boolean flag) {
    this.activity = activity;
    this.items = items;
    this.flag = flag;
  }

  @Override
  public void onClick(View v) {
    ZallaTroDetailActivity.openSection(activity, items, flag);
  }
}
