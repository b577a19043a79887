/*
 * Handles the response to the uploadDocumentsV2 upload and dismisses the progress dialog first. On
 * success it clears the chosen file, applies the response through
 * DocumentFieldActivity.applyResponse and marks the activity dirty. An error is shown as a toast.
 */
package app.customfields2;

import android.view.View;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class SaveDocumentResponseHandler extends RequestCallback {
    public final DocumentFieldActivity activity;

    public SaveDocumentResponseHandler(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String error) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) result;
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            DocumentFieldActivity.clearSelectedFile(activity);
            // The swap to the document list runs only while the upload panel is visible, so the
            // views are left as they are when the list already shows.
            if (activity.uploadPanel.getVisibility() == View.VISIBLE) {
                activity.uploadPanel.setVisibility(View.GONE);
                activity.documentList.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
            }
            DocumentFieldActivity.applyResponse(activity, response);
            activity.dirty = true;
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
