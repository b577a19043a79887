/*
 * Handles the reply to the assign request sent by AssigneeSaveClickListener. On success the detail
 * is reloaded via refreshDetail. On failure the progress dialog is hidden and the error is
 * toasted.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import com.google.gson.JsonObject;
import app.notification.text.RequestCallback;

public class TrademarkAssigneeCallback extends RequestCallback<JsonObject> {
    public final TrademarkDetailActivity activity;

    public TrademarkAssigneeCallback(TrademarkDetailActivity activity) {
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
