/*
 * Handles the reply to the add-cases request sent from CaseResultsFragment.submitNewCases. It
 * first clears the loading state, then shows either a confirmation or the error text. On success
 * it leaves the screen in the way that matches how the fragment was opened.
 */
package app.customfields;

import android.view.View;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseActivity;

import app.notification.text.RequestCallback;

public class AddCasesCallback extends RequestCallback {
    public final CaseResultsFragment fragment;
    public AddCasesCallback(CaseResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object data, String error) {
        JsonObject result = (JsonObject) data;
        CaseResultsFragment fragment = this.fragment;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingMessageView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);

        // A null error is treated as success; showMessage then hides the list again, so only the
        // message stays in view.
        if (error == null) {
            CaseResultsFragment.showMessage(this.fragment, false, "Cases Added");

            if (fragment.source.equals("notification")) {
                fragment.getActivity().finish();
            } else if (fragment.source.equals("addcase")) {
                AddCaseActivity activity = (AddCaseActivity) fragment.getActivity();
                activity.getSupportFragmentManager().popBackStack();
            }
        } else {
            CaseResultsFragment.showMessage(this.fragment, false, error);
        }
    }
}
