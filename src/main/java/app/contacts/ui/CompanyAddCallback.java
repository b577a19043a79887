/*
 * Handles the reply to the company submit request, closing the progress dialog first in both
 * outcomes. On success the activity returns RESULT_OK to its caller and finishes. Otherwise the
 * error message is toasted and the form stays open.
 */
package app.contacts.ui;

import android.app.Activity;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;
import com.google.gson.JsonObject;

public class CompanyAddCallback
extends RequestCallback {
    public final AddEditCompanyActivity activity;

    public CompanyAddCallback(AddEditCompanyActivity addEditCompanyActivity) {
        this.activity = addEditCompanyActivity;
    }

    @Override
    public void onResult(Object object, String message) {
        JsonObject response = (JsonObject)object;
        AppUtils.dismissDialog(this.activity.progressDialog);
        if (message == null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
