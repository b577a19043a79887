/*
 * Handles the upload result for the add-document screen. A null error message counts as success:
 * it shows a toast, returns RESULT_OK and closes the screen. Any error message is shown as a
 * toast, and the screen stays open.
 */
package app.ui.documents.upload;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;

import app.notification.text.RequestCallback;

import com.google.gson.JsonElement;

public class UploadResultCallback extends RequestCallback {
    public final AddDocumentModal modal;

    public UploadResultCallback(AddDocumentModal modal) {
        this.modal = modal;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        JsonElement response = (JsonElement) result;
        if (errorMessage == null) {
            Toast.makeText(modal, "Document Uploaded", Toast.LENGTH_SHORT).show();
            // setResult must run before finish, so that the calling activity receives RESULT_OK.
            modal.setResult(Activity.RESULT_OK);
            modal.finish();
        } else {
            Toast.makeText(modal, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
