package app.customfields;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import app.notification.text.RequestCallback;

/**
 * Answer of the notifications request: ends the loading state, then lists the cases it carries,
 * or shows the error (or that nothing was found) in place of the list.
 */
public class NotificationErrorCallback extends RequestCallback<Object> {
    public final CaseResultsFragment fragment;

    public NotificationErrorCallback(CaseResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result, String error) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingMessageView.setVisibility(View.GONE);
        if (error != null) {
            CaseResultsFragment.showMessage(fragment, false, error);
            return;
        }
        JsonElement cases = new Gson().toJsonTree(result);
        if (cases.isJsonArray() && cases.getAsJsonArray().size() > 0) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.loadCases(cases.getAsJsonArray());
        } else {
            CaseResultsFragment.showMessage(fragment, false, "No cases found");
        }
    }
}
