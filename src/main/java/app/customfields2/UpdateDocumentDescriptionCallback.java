/*
 * Applies a document description edit after the server reply. The progress dialog is closed for
 * both outcomes. On success the edit dialog is closed, the activity is marked modified, and the
 * document at the given position gets the new description and its row is redrawn. Failures show
 * the error as a long toast.
 */
package app.customfields2;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;

public class UpdateDocumentDescriptionCallback extends RequestCallback {
    public final DocumentFieldActivity activity;
    public final AlertDialog dialog;
    public final int position;
    public final String description;

    public UpdateDocumentDescriptionCallback(DocumentFieldActivity activity, AlertDialog dialog, int position, String description) {

        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.description = description;
    }

    @Override
    public void onResult(Object result, String error) {

        JsonObject response = (JsonObject) result;
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            dialog.dismiss();
            activity.modified = true;
            // Removing and re-adding at the same index keeps the list size and order unchanged.
            // position must still be in range, or get throws IndexOutOfBoundsException.
            Document document = activity.documents.get(position);
            document.setDescription(description);
            activity.documents.remove(position);
            activity.documents.add(position, document);
            activity.adapter.notifyItemChanged(position);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
        }
    }
}
