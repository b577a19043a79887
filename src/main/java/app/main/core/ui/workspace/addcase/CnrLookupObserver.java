package app.main.core.ui.workspace.addcase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.FoundCaseDetailsResponse;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseCnrActivity;

import app.notification.text.RequestCallback;

/**
 * Result of the CNR lookup. A found case goes back to the caller as "cnr_details" with
 * RESULT_OK; an error is shown and the screen stays open for another try.
 */
public class CnrLookupObserver extends RequestCallback<FoundCaseDetailsResponse> {

    public final AddCaseCnrActivity activity;

    public CnrLookupObserver(AddCaseCnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(FoundCaseDetailsResponse result, String error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.goButton.setVisibility(View.VISIBLE);
        if (error == null && result != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("cnr_details", result));
            activity.finish();
        } else {
            Toast.makeText(activity, error != null ? error : "Case not found", Toast.LENGTH_SHORT).show();
        }
    }
}
