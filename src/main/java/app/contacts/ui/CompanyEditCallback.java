/*
 * Handles the reply to saving a company. The progress dialog is always dismissed. Success returns
 * RESULT_OK and closes the screen; failure keeps the screen open and shows the error as a toast.
 */
package app.contacts.ui;

import android.app.Activity;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;

public class CompanyEditCallback extends RequestCallback {
    public final AddEditCompanyActivity activity;

    public CompanyEditCallback(AddEditCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object t, String error) {
        com.google.gson.JsonObject apiResponse = (com.google.gson.JsonObject) t;
        // Dismissed before branching, so it closes on success and on error alike.
        AppUtils.dismissDialog(this.activity.progressDialog);
        if (error == null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
