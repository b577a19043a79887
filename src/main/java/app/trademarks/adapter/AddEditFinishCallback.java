/*
 * Closes the add/edit trademark screen when a request reports back. Being a raw RequestCallback,
 * it ignores the result whatever its type. The progress dialog is dismissed, then success sets
 * RESULT_OK and finishes, while failure toasts the error.
 */
package app.trademarks.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import app.util.AppUtils;
import app.notification.text.RequestCallback;

public class AddEditFinishCallback extends RequestCallback {
    public final AddEditTrademarkActivity activity;

    public AddEditFinishCallback(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String error) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
