/*
 * Handles the server reply to saving a company group. The activity's progress dialog is closed
 * first; on success the screen returns RESULT_OK and finishes, otherwise the error text is shown
 * in a toast.
 */
package app.contacts.ui;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

public class CompanyGroupEditCallback extends RequestCallback {

    public final AddEditCompanyGroupActivity activity;

    public CompanyGroupEditCallback(AddEditCompanyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data, String error) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) data;
        // Dismissed before branching, so the dialog closes whether the save succeeded or failed.
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            // RESULT_OK is what the calling screen receives in its result callback.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
