/*
 * Appends a page of applicant brands to the activity's brandAdapter when the request succeeds with
 * a non-empty result list, and shows the error text as a toast otherwise. ApplicantScrollListener
 * subscribes it to fetchTrademarkBrands.
 */
package app.linkresource;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkBrandResponse;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import java.util.List;

public class TrademarkBrandCallback extends RequestCallback {

    public final LinkResourceActivity activity;

    public TrademarkBrandCallback(LinkResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o, String error) {
        TrademarkBrandResponse resultCaseResponse = (TrademarkBrandResponse) o;

        // On success the response object must be non-null, because getResults is called on it
        // without a check.
        if (error == null) {
            List<TrademarkBrandDetailResponse> results = resultCaseResponse.getResults();
            // A null or empty list leaves the adapter unchanged, as when scrolling past the last
            // page.
            if (results != null && !results.isEmpty()) {
                this.activity.brandAdapter.addBrands(results);
            }
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
