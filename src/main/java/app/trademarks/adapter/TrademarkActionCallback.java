/*
 * Handles the reply to an action request on the trademark detail screen. Success reloads the
 * detail through refreshDetail. Failure hides the progress dialog and toasts the error.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import com.google.gson.JsonObject;
import app.notification.text.RequestCallback;

public class TrademarkActionCallback extends RequestCallback<JsonObject> {
    public final TrademarkDetailActivity activity;

    public TrademarkActionCallback(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        if (error == null) {
            TrademarkDetailActivity.refreshDetail(activity);
        } else {
            TrademarkDetailActivity.hideProgressDialog(activity);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
