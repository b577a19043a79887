/*
 * Finishes a ZallaTroDetailActivity request. It casts the response to JsonObject and always hides
 * the refresh indicator, then reloads the item with loadItem on success or shows the error message
 * as a short toast.
 */
package app.zallatro.ui;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

public class ZallaTroDetailRefreshCallback extends RequestCallback {

    public final ZallaTroDetailActivity activity;

    public ZallaTroDetailRefreshCallback(ZallaTroDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data, String error) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) data;
        ZallaTroDetailActivity.hideRefreshIndicator(activity);

        if (error == null)
            activity.loadItem();
        else Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
