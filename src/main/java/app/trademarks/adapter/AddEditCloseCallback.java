/*
 * Handles the reply to an add/edit trademark request. The progress dialog is dismissed first in
 * both outcomes. Success returns RESULT_OK to the caller and closes the screen, while an error is
 * shown as a short toast and the screen stays open.
 */
package app.trademarks.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import com.google.gson.JsonObject;
import app.util.AppUtils;
import app.notification.text.RequestCallback;

public class AddEditCloseCallback extends RequestCallback<JsonObject> {
    public final AddEditTrademarkActivity activity;

    public AddEditCloseCallback(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
