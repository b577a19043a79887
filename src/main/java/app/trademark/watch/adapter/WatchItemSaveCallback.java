/*
 * Handles the server reply to a save-watch-item request. It first closes the progress dialog that
 * WatchItemSaveConsumer opened on subscribe, then either shows the error text or reports RESULT_OK
 * and closes the activity.
 */
package app.trademark.watch.adapter;

import android.app.Activity;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.ui.trademarks.watch.AddWatchItemActivity;

import com.google.gson.JsonElement;

public class WatchItemSaveCallback extends RequestCallback<JsonElement> {

    public final AddWatchItemActivity activity;

    public WatchItemSaveCallback(AddWatchItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JsonElement response, String errorMsg) {
        AppUtils.dismissDialog(this.activity.progressDialog);
        // A non-null errorMsg marks failure, and in that case the activity stays open with its
        // form intact.
        if (errorMsg != null) {
            Toast.makeText(this.activity, errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }
}
