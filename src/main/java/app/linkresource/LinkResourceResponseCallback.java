/*
 * RequestCallback bound to one LinkResourceActivity; the results of each successful reply are
 * added to what clientTmAdapter already holds.
 */
package app.linkresource;

import com.belvinia.belvinia.data.api.TMLiteResponse;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import android.widget.Toast;

import app.notification.text.RequestCallback;

/**
 * Appends fetched TM results to clientTmAdapter. Null responses are dropped; an error is shown as a
 * toast.
 */
public class LinkResourceResponseCallback extends RequestCallback {
    public final LinkResourceActivity activity;

    public LinkResourceResponseCallback(LinkResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object response, String error) {
        // The cast also succeeds for null, so a null response reaches the null check below.
        TMLiteResponse response2 = (TMLiteResponse) response;

        if (error == null) {
            if (response2 != null) {
                // getResults is passed on exactly as returned, with no check of its own.
                activity.clientTmAdapter.addClientItems(response2.getResults());
            }
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
