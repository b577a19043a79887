/*
 * Handles the reply to a submitted error report. The progress dialog is dismissed; then either a
 * thank-you toast is shown and the activity finished, or the error is shown and the activity stays
 * open.
 */
package app.issuereport.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.ui.module.issuereport.ReportErrorActivity;

import app.notification.text.RequestCallback;
import com.google.gson.JsonElement;
import app.util.AppUtils;

public class ReportErrorResultCallback extends RequestCallback {
    public final ReportErrorActivity activity;

    public ReportErrorResultCallback(ReportErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object response, String error) {
        JsonElement issueResponse = (JsonElement) response;

        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            Toast.makeText(activity, "Thanks for your feedback, we'll look into it", Toast.LENGTH_SHORT).show();
            // Because the activity finishes only on success, the filled-in form is kept when the
            // request fails.
            activity.finish();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
