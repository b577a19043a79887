/*
 * Shows the payment history result on the activity. It stops the refresh indicator, then either
 * toasts an error, shows the empty message, or installs a new adapter for the returned payments.
 */
package app.settings;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.PaymentHistoryResponse;
import com.belvinia.belvinia.ui.settings.PaymentHistoryActivity;

import java.util.List;

import app.common.ApiCallback.ResultCallback;
import retrofit2.Response;

public class PaymentHistoryCallback implements ResultCallback<PaymentHistoryResponse> {

    public final PaymentHistoryActivity activity;

    public PaymentHistoryCallback(PaymentHistoryActivity act) {
        this.activity = act;
    }

    @Override
    public void onResult(String errorMsg, Response<PaymentHistoryResponse> response) {
        // Done before any branch, so the indicator stops on error, empty and success alike.
        activity.swipeRefresh.setRefreshing(false);

        if (errorMsg != null) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
            return;
        }

        List<PaymentHistoryResponse.PaymentItem> payments = response.body().getPayments();
        // Null and empty lists are treated alike: the refresh layout is hidden and noPaymentsText
        // is shown instead.
        if (payments == null || payments.size() == 0) {
            activity.swipeRefresh.setVisibility(View.GONE);
            activity.noPaymentsText.setVisibility(View.VISIBLE);
            return;
        }

        activity.paymentsAdapter = new PaymentHistoryAdapter(payments);
        activity.paymentsList.setAdapter(activity.paymentsAdapter);
    }
}
