/*
 * Completes a save request from the trademark detail screen. It hides the progress dialog on every
 * result, then reloads the details on success or shows the error in a toast.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class TrademarkDetailCallback extends RequestCallback {

  public final TrademarkDetailActivity activity;

  public TrademarkDetailCallback(TrademarkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Object o, String error) {
    com.google.gson.JsonObject saveResponse = (com.google.gson.JsonObject) o;
    // Hidden before branching, so the dialog closes on failure as well as on success.
    TrademarkDetailActivity.hideProgressDialog(activity);
    if (error == null) {
      TrademarkDetailActivity.reloadDetails(activity);
    } else {
      Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
  }
}
