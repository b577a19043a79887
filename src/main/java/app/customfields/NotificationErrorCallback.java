package app.customfields;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.notification.text.RequestCallback;

/**
 * Answer of the searchcase request ({"cases": [...]}, the court records matching the user's practice
 * numbers): ends the loading state, then lists those cases, or shows the error (or that nothing was
 * found) in place of the list.
 */
public class NotificationErrorCallback extends RequestCallback<JsonObject> {
    public final CaseResultsFragment fragment;

    public NotificationErrorCallback(CaseResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingMessageView.setVisibility(View.GONE);
        if (error != null) {
            CaseResultsFragment.showMessage(fragment, false, error);
            return;
        }
        JsonElement cases = result.get("cases");
        if (cases.isJsonArray() && cases.getAsJsonArray().size() > 0) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.loadCases(cases.getAsJsonArray());
        } else {
            CaseResultsFragment.showMessage(fragment, false, "No cases found");
        }
    }
}
