/*
 * Upload result callback that first hides the detail activity's loading state in both outcomes. It
 * then shows a short toast with a success message when error is null, or with the error text
 * otherwise.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class TrademarkDocumentUploadCallback extends RequestCallback {

  private final TrademarkDetailActivity activity;

  public TrademarkDocumentUploadCallback(TrademarkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object response, String error) {
    TrademarkDetailActivity.hideLoading(this.activity);
    // A null error counts as success, whatever the response holds.
    if (error == null) {
      Toast.makeText(this.activity, "Document uploaded successfully", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
    }
  }
}
