/*
 * Receives the outcome of a case attribute-hierarchy update and hands it back to the case detail
 * activity; the error string alone picks the branch.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.notification.text.RequestCallback;

import com.google.gson.JsonObject;

/**
 * Hides the indicator, then reloads the case on success or shows the error.
 */
public class AttributeHierarchiesUpdateCallback extends RequestCallback {

    public final CaseDetailActivity activity;

    public AttributeHierarchiesUpdateCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object response, String error) {
        // The cast value is never read afterwards.
        JsonObject resp = (JsonObject) response;
        // Hidden before the branch, so the indicator clears on both outcomes.
        CaseDetailActivity.hideRefreshIndicator(activity);
        if (null == error) {
            activity.loadCase();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
