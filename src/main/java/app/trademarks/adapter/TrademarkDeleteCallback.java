/*
 * Handles the reply to a trademark delete request. The progress dialog is hidden first in both
 * outcomes. Success toasts a confirmation, returns RESULT_OK to the caller and closes the detail
 * screen, while failure toasts the error and keeps the screen open.
 */
package app.trademarks.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import com.google.gson.JsonObject;
import app.notification.text.RequestCallback;

public class TrademarkDeleteCallback extends RequestCallback<JsonObject> {
    public final TrademarkDetailActivity activity;

    public TrademarkDeleteCallback(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        TrademarkDetailActivity.hideProgressDialog(activity);
        if (error == null) {
            Toast.makeText(activity, "Trademark deleted successfully", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
