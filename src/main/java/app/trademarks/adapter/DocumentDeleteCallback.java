/*
 * Handles the reply to deleting a document on the trademark resource screen. The progress dialog
 * is dismissed in both outcomes. Success removes the document at the stored position from the list
 * and the adapter, and failure toasts the error.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkResourceActivity;

import com.google.gson.JsonObject;
import app.util.AppUtils;
import app.notification.text.RequestCallback;

public class DocumentDeleteCallback extends RequestCallback<JsonObject> {
    public final TrademarkResourceActivity activity;
    public final int position;

    public DocumentDeleteCallback(TrademarkResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            Toast.makeText(activity, "Document deleted successfully", Toast.LENGTH_SHORT).show();
            // The list shrinks before notifyItemRemoved so the adapter sees the new size. position
            // is the index captured when the delete began.
            activity.documents.remove(position);
            activity.documentsAdapter.notifyItemRemoved(position);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
