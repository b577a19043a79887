/*
 * Handles a case request result. A null error hands over to CaseDetailActivity.refreshCaseDetails
 * without hiding the refresh indicator here; an error hides the indicator and shows the error text
 * as a short toast.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.notification.text.RequestCallback;

import com.google.gson.JsonObject;

public class CaseDetailResponseCallback extends RequestCallback {

    public final CaseDetailActivity activity;

    public CaseDetailResponseCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o, String error) {
        JsonObject response = (JsonObject) o;
        if (null == error) {
            CaseDetailActivity.refreshCaseDetails(activity);
        } else {
            CaseDetailActivity.hideRefreshIndicator(activity);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
