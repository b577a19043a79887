/*
 * Handles the server's reply to adding an alert. It closes the activity's progress dialog first,
 * whatever the outcome. On success it sets RESULT_OK, shows a confirmation and finishes the
 * activity, so the caller receives the OK. On error it shows the message and keeps the activity
 * open.
 */
package app.activealerts.ui;

import android.app.Activity;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class AddAlertResponseHandler extends RequestCallback {
    public final AddActiveAlertActivity activity;

    public AddAlertResponseHandler(AddActiveAlertActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Object response, String errorMessage) {
        com.google.gson.JsonObject apiResponse = (com.google.gson.JsonObject) response;

        activity.dialog.dismiss();
        if (errorMessage == null) {
            activity.setResult(Activity.RESULT_OK);
            AddActiveAlertActivity.showMessage(activity, "Added Successfully");
            activity.finish();
        } else {
            AddActiveAlertActivity.showMessage(activity, errorMessage);
        }
    }
}
