/*
 * A request callback that, on a result without an error, stores "0" under the "unseen" key through
 * AppUtils.saveString and sets NotificationsActivity's static resultCode to -1. When an error is
 * reported, neither value changes.
 */
package app.notifications.recent;

import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

import app.notification.text.RequestCallback;

import app.util.AppUtils;

import com.google.gson.JsonObject;

public class NotificationsUnseenHandler extends RequestCallback {
    public final NotificationsActivity activity;

    public NotificationsUnseenHandler(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object rawResponse, String error) {
        JsonObject response = (JsonObject) rawResponse;
        if (error != null) {
            return;
        }
        AppUtils.saveString(this.activity, "unseen", "0");
        NotificationsActivity.resultCode = -1;
    }
}
