/*
 * Finishes a ZallaTroDetailActivity request. It always hides the refresh indicator first. On
 * success, it reloads the item and sets RESULT_OK, so the screen that started this activity for a
 * result receives OK when it finishes. On error, the message appears as a short toast.
 */
package app.zallatro.ui;

import android.app.Activity;
import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

public class ZallaTroDetailResultCallback extends RequestCallback {
    public final ZallaTroDetailActivity activity;

    public ZallaTroDetailResultCallback(ZallaTroDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data, String error) {
        com.google.gson.JsonElement response = (com.google.gson.JsonElement) data;

        ZallaTroDetailActivity.hideRefreshIndicator(activity);
        if (error == null) {
            activity.loadItem();
            activity.setResult(Activity.RESULT_OK);
        } else Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
