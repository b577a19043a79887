/*
 * Handles the result of the listing update request for the modal. A null error means success: it
 * shows a toast and closes the modal; any error text is shown as a toast and the modal stays open.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.AddListingModal;

import app.notification.text.RequestCallback;

import com.google.gson.JsonObject;

public class AddListingResponseCallback extends RequestCallback {
    public final AddListingModal modal;

    public AddListingResponseCallback(AddListingModal modal) {
        this.modal = modal;
    }

    @Override
    public void onResult(Object response, String error) {
        JsonObject resp = (JsonObject) response;
        if (null == error ) {
            Toast.makeText(modal, "Listing Updated", Toast.LENGTH_SHORT).show();
            // The result code is set before finish, so the calling screen receives RESULT_OK.
            modal.setResult(Activity.RESULT_OK);
            modal.finish();
        } else {
            Toast.makeText(modal, error, Toast.LENGTH_SHORT).show();
        }
    }
}
