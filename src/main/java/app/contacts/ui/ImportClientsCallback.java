/*
 * Handles the reply to importing clients. The progress dialog is always dismissed. With no error
 * it returns RESULT_OK, shows "Finished adding clients" and closes the screen; otherwise it shows
 * the error and the screen stays open.
 */
package app.contacts.ui;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback.ResultCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.ui.contacts.ImportClientsActivity;

public class ImportClientsCallback implements ResultCallback<com.google.gson.JsonElement> {
    public final ImportClientsActivity.ImportClientsTask owner;

    public ImportClientsCallback(ImportClientsActivity.ImportClientsTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String error, retrofit2.Response<com.google.gson.JsonElement> t) {
        // Dismissed before branching, so a failed import never leaves the dialog showing.
        AppUtils.dismissDialog(this.owner.activity.progressDialog);
        if (error == null) {
            // The result is set before finish so the calling screen receives RESULT_OK.
            owner.activity.setResult(Activity.RESULT_OK);
            Toast.makeText(this.owner.activity, "Finished adding clients", Toast.LENGTH_SHORT).show();
            owner.activity.finish();
        } else {
            Toast.makeText(this.owner.activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
