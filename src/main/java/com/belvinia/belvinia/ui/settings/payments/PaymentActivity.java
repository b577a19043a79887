/*
 * Collects a billing address and state for a subscription purchase, prices it with state taxes,
 * and runs a Razorpay Checkout payment that is then captured on the server. On create it reads
 * plan id, duration and quantity from the intent. When a network is active, it requests a payment
 * quote through ApiClient and hands this activity to PaymentQuoteCallback. The public fields
 * quoteResponse, plansResponse, taxes and stateCode are shared state read by onClick,
 * capturePayment and updateAmountAndTaxes. The flow is: quote, then applyStateTaxes, then Pay with
 * address checks, then Checkout, then onPaymentSuccess, which posts the capture and finishes with
 * RESULT_OK.
 */
package com.belvinia.belvinia.ui.settings.payments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CapturePaymentModel;
import com.belvinia.belvinia.data.api.Cart;
import com.belvinia.belvinia.data.api.PaymentQuoteBody;
import com.belvinia.belvinia.data.api.PaymentQuoteResponse;
import com.belvinia.belvinia.data.api.PlansResponse;
import com.belvinia.belvinia.data.api.StateTaxes;
import com.belvinia.belvinia.data.api.Tax;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import app.util.AppUtils;
import app.network.ApiClient;
import app.pricing.PaymentQuoteCallback;
import app.pricing.TaxesAdapter;
import app.common.ConnectivityChecker;
import app.common.DismissActivityListener;
import app.helpers.AppHelpers;
import app.ui.base.BaseActivity;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity implements View.OnClickListener,
        PaymentResultListener {
    /**
     * Reassigned by each request that shows a spinner; onPause and both capture callbacks dismiss
     * whichever one is current.
     */
    public AppCompatDialog progressDialog;
    public TextView nameView;
    public EditText buildingInput, streetInput,
            cityInput, gstinInput;
    public SearchableSpinner stateSpinner;
    public FirebaseCrashlytics crashReporter;
    /**
     * Neither response is assigned in this class. onClick needs plansResponse for the key, email
     * and contact, and capturePayment and updateAmountAndTaxes need quoteResponse, so both must be
     * set before those run.
     */
    public PaymentQuoteResponse quoteResponse;
    public PlansResponse plansResponse;
    public RecyclerView taxesList;
    /**
     * Taxes of the chosen state, replaced by applyStateTaxes; updateAmountAndTaxes iterates it, so
     * it must be non-null by then.
     */
    public List<Tax> taxes;
    /**
     * Amount sent both to Checkout and to the capture request; this starting value is used only
     * until updateAmountAndTaxes replaces it with the quote subtotal plus taxes.
     */
    public int amount = 4990 * 100;
    public String planId, duration;
    /**
     * Empty means no state has been chosen, which makes the Pay button's validation fail;
     * capturePayment copies this value into the address JSON.
     */
    public String stateCode = "";
    public int quantity;
    public List<String> stateNames = new ArrayList<>();
    public List<String> stateCodes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway);
        crashReporter = FirebaseCrashlytics.getInstance();
        planId = getIntent().getStringExtra("planId");
        duration = getIntent().getStringExtra("duration");
        // Quantity defaults to 1 when the extra is absent; plan id and duration go into the Cart
        // exactly as read.
        quantity = getIntent().getIntExtra("quantity", 1);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        nameView = findViewById(R.id.name);
        buildingInput = findViewById(R.id.input_building);
        streetInput = findViewById(R.id.input_street);
        cityInput = findViewById(R.id.input_city);
        gstinInput = findViewById(R.id.input_gstin);
        stateSpinner = findViewById(R.id.stateSpinner);
        taxesList = findViewById(R.id.taxes_list);
        AppCompatButton pay = findViewById(R.id.payment);
        pay.setOnClickListener(this);
        // Starts as offline, so a connectivity lookup that throws (recorded below) falls through
        // to the no-connection dialog.
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (connected) {
            progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
            ApiClient apiClient = ApiClient.getInstance(this);
            // The Cart wraps planId, duration and quantity from the intent; the callback receives
            // this activity, so the asynchronous result can reach its public fields.
            apiClient.clientV2.getPaymentQuote(new PaymentQuoteBody(new Cart(planId, duration, quantity)))
                    .enqueue(new PaymentQuoteCallback(this));
        } else {
            // No connection: show a non-cancelable alert with a single "Dismiss" button
            ConnectivityChecker checker = new ConnectivityChecker(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(checker.context);
            builder.setTitle("No Internet Connectivity Found");
            builder.setCancelable(false);
            builder.setPositiveButton("Dismiss", new DismissActivityListener(checker));
            builder.create().show();
        }
    }

    /**
     * callback when clicking the Payment button
     *
     * @param view instance of view that has been clicked
     */
    @Override
    public void onClick(View view) {
        // Only the Pay button is registered with this listener, so other ids are ignored.
        if (view.getId() == R.id.payment) {
            boolean valid = true;
            // Checks run in the order building, city, street, state, and only the first empty one
            // is reported; GSTIN is optional and never checked.
            if (AppHelpers.getTextLength(buildingInput) == 0) {
                valid = false;
                Toast.makeText(this, "Please Enter building name",
                        Toast.LENGTH_SHORT).show();
            } else if (AppHelpers.getTextLength(cityInput) == 0) {
                valid = false;
                Toast.makeText(this, "Please Enter city", Toast.LENGTH_SHORT).show();
            } else if (AppHelpers.getTextLength(streetInput) == 0) {
                valid = false;
                Toast.makeText(this, "Please Enter street", Toast.LENGTH_SHORT).show();
            } else if (stateCode == "" || stateCode.length() == 0) {
                valid = false;
                Toast.makeText(this, "Please Enter state name", Toast.LENGTH_SHORT).show();
            }
            if (valid) {
                // Requires plansResponse to be set: it supplies the Checkout key, the prefill
                // email and the optional contact.
                String api_key = plansResponse.getRzpKeyId();
                final Checkout checkout = new Checkout();
                checkout.setKeyID(api_key);
                try {
                    JSONObject options = new JSONObject();
                    options.put("email", plansResponse.getEmail());
                    if (plansResponse.getContact() != null)
                        options.put("contact", plansResponse.getContact());
                    // Fixed description, image and currency are parsed from a literal, then the
                    // computed amount (as a string, e.g. 118000 becomes "118000"), the company
                    // name resource and the prefill object are added.
                    JSONObject checkoutDetails = new JSONObject("{description: 'Subscription Charges'," +
                            "image: 'https://vendor.example/images/small-logo.png'," +
                            "currency: 'INR'}");
                    checkoutDetails.put("amount", String.valueOf(amount));
                    checkoutDetails.put("name", getString(R.string.company_name));
                    checkoutDetails.put("prefill", options);
                    checkout.open(this, checkoutDetails);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * callback when clicking the home (up) button
     *
     * @see MenuItem
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing without setResult gives the caller RESULT_CANCELED.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Payment success callback; captures the payment
     *
     * @param s A pay id
     */
    @Override
    public void onPaymentSuccess(String s) {
        try {
            // The id that Checkout returns is captured server-side; any exception while starting
            // the capture is recorded rather than shown.
            capturePayment(s);
        } catch (Exception e) {
            crashReporter.recordException(e);
        }
    }

    /**
     * Payment failed callback
     *
     * @param i int error code
     * @param s string message
     */
    @Override
    public void onPaymentError(int i, String s) {
        try {
            // The error code and message from Checkout are not used; the user sees a generic retry
            // toast and the form stays open for another attempt.
            Toast.makeText(this, "Payment failed. Please Try Again",
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            crashReporter.recordException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps a spinner from outliving the visible activity.
        AppUtils.dismissDialog(progressDialog);
    }

    /**
     * Looks up stateCode among plansResponse's states; each match replaces taxes and recomputes
     * the total, so a code with no match leaves the previous taxes and amount in place. Nothing
     * happens until plansResponse and its state list are set, and the activity's stateCode field
     * is not assigned here.
     */
    public static void applyStateTaxes(PaymentActivity activity, String stateCode) {
        if (activity.plansResponse != null && activity.plansResponse.getStates() != null) {
            for (StateTaxes stateTaxes : activity.plansResponse.getStates()) {
                if (stateTaxes.getCode().equals(stateCode)) {
                    activity.taxes = stateTaxes.getTaxes();
                    activity.updateAmountAndTaxes();
                }
            }
        }
    }

    public final void capturePayment(String paymentId) {
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
        // Address stays null if building the JSON fails, and the capture is still sent.
        String address = null;
        try {
            JSONObject addressObj = new JSONObject();
            // These are raw field texts; onClick had required building, street and city to be
            // non-empty before opening Checkout.
            addressObj.put("building", buildingInput.getText().toString());
            addressObj.put("street", streetInput.getText().toString());
            addressObj.put("city", cityInput.getText().toString());
            addressObj.put("state", stateCode);
            address = addressObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends the same amount that was shown to Checkout, together with the quote id and the
        // GSTIN text, which may be empty.
        CapturePaymentModel capturePaymentModel = new CapturePaymentModel(paymentId, address,
                amount, quoteResponse.getId(), gstinInput.getText().toString());
        ApiClient apiClient = ApiClient.getInstance(this);
        apiClient.clientV2.capturePayment(capturePaymentModel).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
                // Both outcomes dismiss the spinner shown at the start of capturePayment.
                AppUtils.dismissDialog(progressDialog);
                if (response.isSuccessful()) {
                    Toast.makeText(PaymentActivity.this,
                            "Payment Successful", Toast.LENGTH_SHORT).show();
                    // RESULT_OK is what PaymentPlansActivity.onActivityResult checks for, with
                    // request code 100, before closing itself too.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    try {
                        // Error bodies are read as JSON with an error string; if reading or
                        // parsing fails, the exception is recorded and no toast appears.
                        JSONObject error = new JSONObject(response.errorBody().string());
                        Toast.makeText(PaymentActivity.this,
                                error.getString("error"), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        crashReporter.recordException(e);
                        e.printStackTrace();
                    } catch (JSONException e) {
                        crashReporter.recordException(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                // A transport failure leaves the activity open with the form intact and shows only
                // a generic toast.
                AppUtils.dismissDialog(progressDialog);
                Toast.makeText(PaymentActivity.this,
                        "Unable to connect", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Recomputes amount as the quote subtotal plus each tax's share, then rebuilds the tax
     * breakdown list. Rates are truncated to whole numbers by intValue, and integer division
     * rounds each share down. With subtotal 100000 and rates 9 and 9, each tax adds 9 * 100000 /
     * 100 = 9000, giving 118000. Requires quoteResponse and taxes to be set.
     */
    public final void updateAmountAndTaxes() {
        amount = quoteResponse.getSubTotal();
        // subTotal keeps the pre-tax base, so each tax is computed on it rather than on the
        // growing amount.
        int subTotal = amount;
        for (Tax tax : taxes) {
            amount += tax.getRate().intValue() * subTotal / 100;
        }
        // A new layout manager and adapter are set on each call, so repeated state changes fully
        // replace the list; the adapter gets the line items, taxes, subtotal and final total.
        taxesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        taxesList.setAdapter(new TaxesAdapter(quoteResponse.getLineItems(), taxes,
                subTotal, amount));
    }
}
