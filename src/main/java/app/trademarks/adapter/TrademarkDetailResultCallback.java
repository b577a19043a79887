/*
 * Handles the reply to a change made on the trademark detail screen. Success marks the result
 * RESULT_OK for the calling screen and reloads the detail. Failure only toasts the error and
 * leaves the progress dialog unchanged.
 */
package app.trademarks.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import com.google.gson.JsonObject;
import app.notification.text.RequestCallback;

public class TrademarkDetailResultCallback extends RequestCallback<JsonObject> {
    public final TrademarkDetailActivity activity;

    public TrademarkDetailResultCallback(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        if (error == null) {
            activity.setResult(Activity.RESULT_OK);
            TrademarkDetailActivity.refreshDetail(activity);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
