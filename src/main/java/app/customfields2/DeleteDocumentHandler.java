/*
 * Handles the result of deleting one document and dismisses the progress dialog first. On success
 * it marks the activity dirty, removes the document at the stored position from the list and its
 * adapter, and restores the upload panel once none remain. On failure it shows the error text.
 */
package app.customfields2;

import android.view.View;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class DeleteDocumentHandler extends RequestCallback {
    public final DocumentFieldActivity activity;
    public final int position;

    public DeleteDocumentHandler(DocumentFieldActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(Object response, String error) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            activity.dirty = true;
            Toast.makeText(activity, "Document deleted successfully", Toast.LENGTH_SHORT).show();
            // The index was captured when the handler was built; the list and the adapter
            // notification use that same index so they stay in step.
            activity.documents.remove(position);
            activity.documentsAdapter.notifyItemRemoved(position);
            if (activity.documents.size() == 0) {
                // The empty view appears only for single-document fields, while the list is hidden
                // and the upload panel shown in every empty case.
                if (activity.fieldConfig.isSingle()) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
                activity.documentList.setVisibility(View.GONE);
                activity.uploadPanel.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
