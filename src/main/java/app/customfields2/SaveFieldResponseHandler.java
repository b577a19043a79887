/*
 * Handles the response to the uploadDocument upload in the same way as the V2 handler. It
 * dismisses progress, and on success it clears the file, shows the list, applies the response and
 * marks the activity dirty; an error becomes a toast.
 */
package app.customfields2;

import android.view.View;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class SaveFieldResponseHandler extends RequestCallback {
    public final DocumentFieldActivity activity;

    public SaveFieldResponseHandler(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String error) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) result;
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            DocumentFieldActivity.clearSelectedFile(activity);
            // The swap to the document list runs only while the upload panel is visible, so the
            // views stay unchanged otherwise.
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
