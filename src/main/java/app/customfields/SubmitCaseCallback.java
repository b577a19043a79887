package app.customfields;

import com.belvinia.belvinia.data.api.AddCaseResponseJSON;

import app.common.ApiCallback;
import retrofit2.Response;

/**
 * Result of adding a case: stops the refresh indicator, then shows the added case with a link to
 * open it, or the error text.
 */
public class SubmitCaseCallback implements ApiCallback.ResultCallback<AddCaseResponseJSON> {
    public final AddCaseFragment fragment;

    public SubmitCaseCallback(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<AddCaseResponseJSON> response) {
        AddCaseFragment.hideRefresh(fragment);
        if (error == null && response != null && response.body() != null) {
            AddCaseResponseJSON added = response.body();
            AddCaseFragment.showCaseAddedSnackbar(fragment, added.exists ? "Case already exists" : "Case Added", added.id);
        } else {
            AddCaseFragment.showMessage(fragment, error != null ? error : "Unable to add the case");
        }
    }
}
