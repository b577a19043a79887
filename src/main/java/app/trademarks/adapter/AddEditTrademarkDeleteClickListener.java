/*
 * Click handler that ignores the clicked view and opens the user-groups dialog by passing its
 * stored activity to the static AddEditTrademarkActivity.showUserGroupsDialog.
 */
package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

public class AddEditTrademarkDeleteClickListener implements View.OnClickListener {
  private final AddEditTrademarkActivity activity;

  public AddEditTrademarkDeleteClickListener(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    AddEditTrademarkActivity.showUserGroupsDialog(activity);
  }
}
