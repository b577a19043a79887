/*
 * Handles the payment quote response for PaymentActivity: on success it stores the quote and
 * chains a plans request whose PlansCallback fills the billing form, while on an error response or
 * failure it dismisses the progress dialog and shows a connection toast.
 */
package app.pricing;

import android.widget.Toast;

import app.network.ApiClient;
import app.util.AppUtils;
import com.belvinia.belvinia.data.api.PaymentQuoteResponse;
import com.belvinia.belvinia.ui.settings.payments.PaymentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentQuoteCallback implements Callback<PaymentQuoteResponse> {

    public final PaymentActivity activity;

    public PaymentQuoteCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PaymentQuoteResponse> call, Response<PaymentQuoteResponse> response) {
        if (response.isSuccessful()){
            activity.quoteResponse = response.body();
            ApiClient client = ApiClient.getInstance(activity);
            PlansCallback callback = new PlansCallback(activity);
            // The progress dialog stays open here; PlansCallback dismisses it when the plans
            // request finishes.
            client.service.getPlans().enqueue(callback);
        }
        else {
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<PaymentQuoteResponse> call, Throwable t) {
        AppUtils.dismissDialog(activity.progressDialog);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
        activity.crashReporter.recordException(t);
    }
}
