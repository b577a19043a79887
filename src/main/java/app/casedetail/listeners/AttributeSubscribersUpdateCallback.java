/*
 * Handles the result of a subscribers update for the case detail screen. With no error it
 * refreshes the case details, and otherwise it shows the error text in a short toast.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.notification.text.RequestCallback;

public class AttributeSubscribersUpdateCallback extends RequestCallback {

    public final CaseDetailActivity activity;

    public AttributeSubscribersUpdateCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String error) {
        JsonObject json = (JsonObject) result;
        if (error == null) {
            CaseDetailActivity.refreshCaseDetails(activity);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

}
