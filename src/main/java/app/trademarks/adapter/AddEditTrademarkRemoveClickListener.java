/*
 * Click handler that ignores the clicked view and opens the labels dialog by passing its stored
 * activity to the static AddEditTrademarkActivity.showLabelsDialog.
 */
package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

public class AddEditTrademarkRemoveClickListener implements View.OnClickListener {
  private final AddEditTrademarkActivity activity;

  public AddEditTrademarkRemoveClickListener(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    AddEditTrademarkActivity.showLabelsDialog(activity);
  }
}
