/*
 * Shows the user's payment history in a vertical list with dividers and starts loading it as soon
 * as the screen is created. The request goes out through ApiClient's service, and its result is
 * handed to a PaymentHistoryCallback that receives this activity. An empty-state text is styled in
 * a bold font loaded from the app's assets.
 */
package com.belvinia.belvinia.ui.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.settings.PaymentHistoryAdapter;
import app.settings.PaymentHistoryCallback;

public class PaymentHistoryActivity extends BaseActivity {

    public TextView noPaymentsText;

    public SwipeRefreshLayout swipeRefresh;

    public PaymentHistoryAdapter paymentsAdapter;

    public RecyclerView paymentsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_billing_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Typeface nunito_bold = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is turned off, so this layout serves only as a loading indicator that is
        // switched on just before the request.
        swipeRefresh.setEnabled(false);
        paymentsList = findViewById(R.id.payments_list);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        paymentsList.setLayoutManager(manager);
        paymentsList.addItemDecoration(new DividerItemDecoration(this, manager.getOrientation()));
        noPaymentsText = findViewById(R.id.no_payments);
        noPaymentsText.setTypeface(nunito_bold);

        // Set before enqueue so the spinner is already showing while the asynchronous call is in
        // flight.
        swipeRefresh.setRefreshing(true);
        ApiClient client = ApiClient.getInstance(this);
        PaymentHistoryCallback callback = new PaymentHistoryCallback(this);
        client.apiService.getPaymentHistory().enqueue(new ApiCallback<>(callback));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The home arrow behaves like the back button instead of calling finish.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
