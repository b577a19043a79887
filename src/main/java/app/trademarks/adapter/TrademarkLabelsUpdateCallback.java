/*
 * Result callback for the label update. On success it sets returnLabels, reloads details through
 * loadDetails and shows a success toast. On error it hides loading and shows the error text in a
 * toast.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class TrademarkLabelsUpdateCallback extends RequestCallback {
  private final TrademarkDetailActivity activity;

  public TrademarkLabelsUpdateCallback(TrademarkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object response, String error) {
    // Only the error branch hides the loading state in this method.
    if (error == null) {
      this.activity.returnLabels = true;
      this.activity.loadDetails();
      Toast.makeText(activity, "Labels updated successfully", Toast.LENGTH_SHORT).show();
    } else {
      TrademarkDetailActivity.hideLoading(activity);
      Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
  }
}
