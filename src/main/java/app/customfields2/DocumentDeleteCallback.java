/*
 * Handles the reply to a document delete. On success it removes the document at the stored
 * position from the activity's list and adapter, and shows the empty state once none remain. On
 * failure it shows the error.
 */
package app.customfields2;

import android.view.View;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class DocumentDeleteCallback extends RequestCallback<com.google.gson.JsonElement> {
    public final DocumentFieldActivity activity;
    /**
     * Must still index the deleted document when the reply arrives, or remove(position) removes
     * the wrong item or throws.
     */
    public final int position;

    public DocumentDeleteCallback(DocumentFieldActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(com.google.gson.JsonElement response, String errorMsg) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errorMsg == null) {
            // Set so the activity can report that its documents changed.
            activity.dataChanged = true;
            Toast.makeText(activity, "Document deleted successfully", Toast.LENGTH_SHORT).show();
            // remove(int) removes by index. notifyItemRemoved must follow it so the adapter and
            // the list agree.
            activity.documents.remove(position);
            activity.documentAdapter.notifyItemRemoved(position);
            if (activity.documents.size() == 0) {
                // For a single field the add button shows again only when the list is empty.
                if (activity.field.isSingle()) {
                    activity.addButton.setVisibility(View.VISIBLE);
                }
                activity.documentList.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
